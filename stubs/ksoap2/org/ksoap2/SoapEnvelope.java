/*
 * Stand-in for ksoap2's SoapEnvelope, which no registry reachable here serves: only the SOAP
 * version constant the app names.
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
}
