/*
 * Shows a four-entry grid menu and sends each tap to another screen or to an exit prompt. onCreate
 * fills two parallel lists of labels and icons in prepareList, hands them to a GridviewAdapter,
 * and matches the tapped item's text against the same label literals to pick the action. The back
 * key and the Exit entry both lead to one confirmation dialog that ends the process on "Yes".
 * Helpers build a dash-grouped code from the device IMEI, cut a five-character field out of a
 * stored text line, and show simple message dialogs.
 */
package com.ac.intouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class Register_list extends Activity {

    private String[] returnInfo;
    private String imei;
    /**
     * Text that getDate searches for the "TABP1-" marker; it must be set before getDate runs.
     */
    private String line;
    private String date;

    private GridView gridView;

    /**
     * The builder of openQuitDialog; the static showDialog builds its own, so no builder outlives
     * the activity that it was made for.
     */
    private AlertDialog.Builder builder;
    private ArrayList<String> listMenu;
    private ArrayList<Integer> listIcon;

    private GridviewAdapter mAdapter;
    /**
     * Five groups from the last getUserCode call, joined with dashes on return.
     */
    private String userCode[];


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_menu);

        this.setTitle(getResources().getString(R.string.app_version));
        // Must run before the adapter is built, because the adapter is given listMenu and
        // listIcon, which are only filled here.
        prepareList();

        mAdapter = new GridviewAdapter(this, listMenu, listIcon);

        gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                String selectedValue = mAdapter.getItem(position);
                Intent in;

                // The compared strings must stay identical to the labels added in prepareList; a
                // label changed there alone no longer matches any branch, and the tap does
                // nothing.
                if(selectedValue.equals("New User")){
                    in = new Intent(getBaseContext(), RegistActivity.class);
                    // CLEAR_TOP makes Android close any activities above an existing
                    // RegistActivity in the task instead of stacking a second copy.
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);

                } else if (selectedValue.equals("Existing User")) {
                    in = new Intent(getBaseContext(), Mobile_Transfer.class);
                    startActivity(in);

                } else if (selectedValue.equals("Contact Us")) {
                    in = new Intent(getBaseContext(), ContactUsActivity.class);
                    startActivity(in);

                } else if (selectedValue.equals("Exit")) {
                    openQuitDialog();

                }

            }

        });


    }

    public void onBackPressed() {
        // super is not called, so Back never closes the screen by itself; it only opens the quit
        // prompt.
        openQuitDialog();
        return;
    }

    private void openQuitDialog() {

        builder = new AlertDialog.Builder(Register_list.this);
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                System.gc();
                                finish();
                                // After finish, exit(0) ends the whole process rather than just
                                // this activity.
                                System.exit(0);
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle(getResources().getString(R.string.app_version));
        alert.setIcon(R.drawable.logodlg);
        alert.show();
    }

    public void prepareList() {
        // Both lists are read by position, so the icon at index i belongs to the label at index i;
        // add, remove or reorder entries in both together.
        listMenu = new ArrayList<String>();
        listMenu.add("New User");
        listMenu.add("Existing User");
        listMenu.add("Contact Us");
        listMenu.add("Exit");

        listIcon = new ArrayList<Integer>();
        listIcon.add(R.drawable.newuser);
        listIcon.add(R.drawable.phonetransfer);
        listIcon.add(R.drawable.contact);
        listIcon.add(R.drawable.exit);
    }

    // Builds the user code from the device IMEI in five dash-separated groups.
    private String getUserCode() {

        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            this.imei = telephonyManager.getDeviceId().toString();
        } catch (Exception e) {
            // The failure only shows a dialog; execution still continues to the length checks
            // below.
            showDialog("Can Not Get User Code.", Register_list.this);
        }

        // A 17-character value skips its first two characters and splits the next fifteen into
        // three groups of five.
        if (imei.length() == 17) {

            userCode = new String[5];
            userCode[0] = "TABP1";
            userCode[1] = "00000";
            userCode[2] = imei.substring(2, 7);
            userCode[3] = imei.substring(7, 12);
            userCode[4] = imei.substring(12, 17);

        } else if (imei.length() == 15) {
            userCode = new String[5];
            userCode[0] = "TABP1";
            userCode[1] = "00000";
            userCode[2] = imei.substring(0, 5);
            userCode[3] = imei.substring(5, 10);
            userCode[4] = imei.substring(10, 15);

        }
        return userCode[0] + "-" + userCode[1] + "-" + userCode[2] + "-"
                + userCode[3] + "-" + userCode[4];
    }

    private void SaveAllInfo() {

        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    this);

            // set title
            alertDialogBuilder.setTitle(getResources().getString(
                    R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_launcher2);

            // set dialog message
            alertDialogBuilder
                    .setMessage(
                            "You Are Successfully Transfer Your App.Please Restart Your Application!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, close
                            // current activity
                            dialog.cancel();
                            // Closing this activity after the message pushes the user toward
                            // restarting the application as the text asks.
                            finish();

                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only printed, so the caller
            // carries on with no message shown.
            e.printStackTrace();
        }
    }

    private String getDate() {
        // Takes the five characters just after the marker; for "TABP1-00000-12345" the start index
        // is 0, so characters 6 to 10 give "00000".
        date = line
                .substring(line.indexOf("TABP1-") + 6,
                        line.indexOf("TABP1-") + 11).trim();

        return date;
    }

    /**
     * Static so other screens can reuse it; the passed activity supplies the dialog context and
     * the title string.
     */
    public static void showDialog(String message, Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // Ok only closes the dialog; unlike the quit prompt, it leaves the activity
                    // running.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        AlertDialog alert = builder.create();
        alert.setIcon(R.drawable.ic_launcher2);
        alert.setTitle(activity.getResources().getString(R.string.app_name));
        alert.show();

    }
}
