package com.sun.forte4j.webdesigner.globaloptions;

/**
 * The UDDI registries the web service tools know.
 */
public class UDDIRegistries {

    private UDDIRegistries() {
    }

    /**
     * A UDDI registry: its name and the URL its inquiries go to.
     */
    public static class UDDIRegistry {

        private final String name;
        private final String inquiryURL;

        public UDDIRegistry(String name, String inquiryURL) {
            this.name = name;
            this.inquiryURL = inquiryURL;
        }

        public String getInquiryURL() {
            return inquiryURL;
        }

        public String toString() {
            return name;
        }
    }
}
