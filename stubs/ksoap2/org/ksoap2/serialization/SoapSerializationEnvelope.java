/*
 * Stand-in for ksoap2's SoapSerializationEnvelope: writes the outgoing SoapObject as a SOAP 1.1
 * envelope and reads an answer's body into bodyIn, a SoapObject of the result's child elements or
 * a SoapFault.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Never read in this stub: requests are always written as ksoap2 writes them with dotNet set,
     * with the properties in the method's namespace.
     */
    public boolean dotNet;
    /**
     * Never read in this stub: no xsi:type attributes are ever written, which ksoap2 does only
     * when this is false.
     */
    public boolean implicitTypes;
    public Object bodyIn;
    private SoapObject bodyOut;

    /**
     * The version is ignored and output is always SOAP 1.1, unlike ksoap2, which uses it to pick
     * the envelope namespaces.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = (SoapObject) soapObject;
    }

    /** The request envelope; the properties are in the method's namespace, as .NET services read them. */
    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>")
                .append('<').append(bodyOut.name).append(" xmlns=\"").append(bodyOut.namespace).append("\">");
        for (Map.Entry<String, Object> p : bodyOut.properties.entrySet()) {
            xml.append('<').append(p.getKey()).append('>').append(escape(String.valueOf(p.getValue())))
                    .append("</").append(p.getKey()).append('>');
        }
        return xml.append("</").append(bodyOut.name).append("></soap:Body></soap:Envelope>").toString();
    }

    public void parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element body = (Element) factory.newDocumentBuilder().parse(in).getDocumentElement()
                .getElementsByTagNameNS(ENV, "Body").item(0);
        Element result = firstElement(body);
        if ("Fault".equals(result.getLocalName())) {
            bodyIn = new SoapFault(result.getElementsByTagName("faultstring").item(0).getTextContent());
            return;
        }
        SoapObject object = new SoapObject(result.getNamespaceURI(), result.getLocalName());
        for (Node n = result.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                object.addProperty(n.getLocalName(), n.getTextContent());
            }
        }
        bodyIn = object;
    }

    private static Element firstElement(Node parent) {
        Node n = parent.getFirstChild();
        while (!(n instanceof Element)) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
