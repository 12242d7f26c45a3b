/*
 * Keeps two app-wide lists of strings, occasion images and occasion names, in static fields that
 * any caller can set and read; nothing here fills them or keeps them in step.
 */
package util;

import java.util.ArrayList;

public class ImagesModel {
    /**
     * Null until a setter runs; the getter hands back the same list object, so one caller's
     * changes are seen by all.
     */
    private static ArrayList<String> occassionsImageList;

    public static ArrayList<String> getOccassionsImageList() {
        return occassionsImageList;
    }

    public static void setOccassionsImageList(ArrayList<String> occassionsImageList) {
        ImagesModel.occassionsImageList = occassionsImageList;
    }

    public static ArrayList<String> getOccassionsNameList() {
        return occassionsNameList;
    }

    public static void setOccassionsNameList(ArrayList<String> occassionsNameList) {
        ImagesModel.occassionsNameList = occassionsNameList;
    }

    private static ArrayList<String> occassionsNameList;
}
