/*
 * Stand-in for the In Touch servers, on loopback, for runs and tests on this machine. It is no
 * part of the app. It answers the SOAP 1.1 calls by their SOAPAction (namespace
 * http://tempuri.org/):
 *   CheckLicenseValidity  always "false": as a licence server it refuses;
 *   DemoRegistration      records the device (imino) and gives it a new id; the same device again
 *                         gets a primary-key violation fault;
 *   RequestTransfer       records the request and gives it a new id;
 *   GetLatestVersion      "<version>#@#<text>", as given when started;
 * and serves the occasion pictures, GET /pro_intouch/occassion/<file>, from a folder.
 *
 * Start: java -cp target/test-classes standin.ServerStandIn [folder] [version#@#text]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

public class ServerStandIn implements HttpHandler {
    public static final String HOST = "127.100.100.1";
    public static final int PORT = 8125;
    private static final String OCCASSIONS = "/pro_intouch/occassion/";

    private final File folder;
    private final String latestVersion;
    private final Set<String> registeredDevices = new HashSet<String>();
    private int registrations;
    private int transfers;
    private HttpServer server;

    public ServerStandIn(File folder, String latestVersion) {
        this.folder = folder;
        this.latestVersion = latestVersion;
    }

    public static void main(String[] args) throws IOException {
        new ServerStandIn(new File(args.length > 0 ? args[0] : "stubs/occasions"),
                args.length > 1 ? args[1] : "1.0#@#In Touch is up to date").start();
        System.out.println("Server stand-in on http://" + HOST + ":" + PORT);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(OCCASSIONS)) {
                File file = new File(folder, path.substring(OCCASSIONS.length()));
                if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, new byte[0]);
                }
            } else {
                soap(exchange);
            }
        } catch (Exception e) {
            send(exchange, 500, envelope(fault(e.toString())));
        } finally {
            exchange.close();
        }
    }

    private void soap(HttpExchange exchange) throws Exception {
        String action = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
        String method = action.substring(action.lastIndexOf('/') + 1);
        Map<String, String> in = parameters(exchange);
        String result;
        synchronized (this) {
            if (method.equals("CheckLicenseValidity")) {
                result = "false";
            } else if (method.equals("DemoRegistration")) {
                if (!registeredDevices.add(in.get("imino"))) {
                    send(exchange, 500, envelope(fault("System.Data.SqlClient.SqlException: Violation of PRIMARY KEY "
                            + "constraint 'PK_Registration'. Cannot insert duplicate key in object 'dbo.Registration'.")));
                    return;
                }
                result = "Registration Successfully and Your Registration ID : " + (++registrations);
            } else if (method.equals("RequestTransfer")) {
                result = "Transfer Request Done Successfully and Your Transfer Reqauest ID : " + (++transfers);
            } else if (method.equals("GetLatestVersion")) {
                result = latestVersion;
            } else {
                throw new IllegalArgumentException("Unknown SOAPAction " + action);
            }
        }
        send(exchange, 200, envelope("<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                + escape(result) + "</" + method + "Result></" + method + "Response>"));
    }

    private static Map<String, String> parameters(HttpExchange exchange) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Node call = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement()
                .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0).getFirstChild();
        while (!(call instanceof Element)) {
            call = call.getNextSibling();
        }
        Map<String, String> parameters = new HashMap<String, String>();
        for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
            parameters.put(n.getLocalName(), n.getTextContent());
        }
        return parameters;
    }

    private static String fault(String text) {
        return "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
                + escape(text) + "</faultstring></soap:Fault>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static byte[] envelope(String body) throws IOException {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
