/*
 * Holds the eleven fields of a geolocation JSON response as observable properties backed by a
 * per-instance Proto. Each setter checks the lock, skips equal values, stores the value, then
 * reports the change; each getter reports the read first. findLocation starts a JSON load tagged
 * with message index 0, and Html4JavaType.onMessage routes the reply to FreeGeoProvider: an error
 * goes to noLocation, data is copied into a new FreeGeoIp and passed to findLocation with the
 * original query. Property numbers 0 to 10 tie together registration, setValue/getValue, the JSON
 * constructor, toString, equals and hashCode.
 */
package org.netbeans.modules.htmlui;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class FreeGeoIp implements Cloneable {
    // Returns FreeGeoProvider, the same class given to the Type constructor below.
    private static java.lang.Class<FreeGeoProvider> modelFor() {
        return FreeGeoProvider.class;
    }
    // One Type shared by every instance; it supplies comparison, conversion, JSON text and hashing
    // for all properties.
    private static final Html4JavaType TYPE = new Html4JavaType();
    // Created in the context constructor that every other constructor calls, so it is non-null in
    // every instance.
    private final org.netbeans.html.json.spi.Proto proto;
    
    private java.lang.String prop_id;
    public java.lang.String getId() {
        // The read is reported to the proto before the field is returned; every getter follows
        // this order.
        proto.accessProperty("id");
        return prop_id;
    }
    public void setId(java.lang.String v) {
        // Lock check comes first, so a locked proto rejects the call before anything changes;
        // equal values return without notifying, and the field is written before valueHasMutated
        // so a listener reading the getter sees the new value.
        proto.verifyUnlocked();
        java.lang.Object o = prop_id;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_id = v;
        proto.valueHasMutated("id", o, v);
    }
    
    private java.lang.String prop_country_code;
    public java.lang.String getCountry_code() {
        proto.accessProperty("country_code");
        return prop_country_code;
    }
    public void setCountry_code(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_country_code;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_country_code = v;
        proto.valueHasMutated("country_code", o, v);
    }
    
    private java.lang.String prop_country_name;
    public java.lang.String getCountry_name() {
        proto.accessProperty("country_name");
        return prop_country_name;
    }
    public void setCountry_name(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_country_name;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_country_name = v;
        proto.valueHasMutated("country_name", o, v);
    }
    
    private java.lang.String prop_region_code;
    public java.lang.String getRegion_code() {
        proto.accessProperty("region_code");
        return prop_region_code;
    }
    public void setRegion_code(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_region_code;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_region_code = v;
        proto.valueHasMutated("region_code", o, v);
    }
    
    private java.lang.String prop_region_name;
    public java.lang.String getRegion_name() {
        proto.accessProperty("region_name");
        return prop_region_name;
    }
    public void setRegion_name(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_region_name;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_region_name = v;
        proto.valueHasMutated("region_name", o, v);
    }
    
    private java.lang.String prop_city;
    public java.lang.String getCity() {
        proto.accessProperty("city");
        return prop_city;
    }
    public void setCity(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_city;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_city = v;
        proto.valueHasMutated("city", o, v);
    }
    
    private java.lang.String prop_zip_code;
    public java.lang.String getZip_code() {
        proto.accessProperty("zip_code");
        return prop_zip_code;
    }
    public void setZip_code(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_zip_code;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_zip_code = v;
        proto.valueHasMutated("zip_code", o, v);
    }
    
    private java.lang.String prop_time_zone;
    public java.lang.String getTime_zone() {
        proto.accessProperty("time_zone");
        return prop_time_zone;
    }
    public void setTime_zone(java.lang.String v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_time_zone;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_time_zone = v;
        proto.valueHasMutated("time_zone", o, v);
    }
    
    private double prop_latitude;
    public double getLatitude() {
        proto.accessProperty("latitude");
        return prop_latitude;
    }
    public void setLatitude(double v) {
        proto.verifyUnlocked();
        // The primitive is boxed into o so isSame and valueHasMutated receive objects, as with the
        // String properties.
        java.lang.Object o = prop_latitude;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_latitude = v;
        proto.valueHasMutated("latitude", o, v);
    }
    
    private double prop_longitude;
    public double getLongitude() {
        proto.accessProperty("longitude");
        return prop_longitude;
    }
    public void setLongitude(double v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_longitude;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_longitude = v;
        proto.valueHasMutated("longitude", o, v);
    }
    
    // A reply without metro_code leaves this at 0, per the JSON constructor.
    private int prop_metro_code;
    public int getMetro_code() {
        proto.accessProperty("metro_code");
        return prop_metro_code;
    }
    public void setMetro_code(int v) {
        proto.verifyUnlocked();
        java.lang.Object o = prop_metro_code;
        if (TYPE.isSame(o, v)) {
            return ;
        }
        prop_metro_code = v;
        proto.valueHasMutated("metro_code", o, v);
    }
    
    // The reply is not returned here; it arrives through onMessage with index 0, where params[0]
    // gives back this query.
    public void findLocation(org.netbeans.html.geo.spi.GLProvider.Query a0) {
        // The leading 0 is the message index handled by case 0 in onMessage; the query a0 travels
        // as params[0] and comes back there. The property org.netbeans.modules.htmlui.freegeoip
        // points the lookup at another service.
        proto.loadJSONWithHeaders(0, null, System.getProperty("org.netbeans.modules.htmlui.freegeoip", "https://freegeoip.net/json/"), null, null, null, new java.lang.Object[] { a0});
    }
    // Binds the new instance to the given context through TYPE.createProto.
    private FreeGeoIp(net.java.html.BrwsrCtx ctx) {
        this.proto = TYPE.createProto(this, ctx);
    }
    // Uses the default context found for this class.
    public FreeGeoIp() {
        this(net.java.html.BrwsrCtx.findDefault(FreeGeoIp.class));
    }
    // Arguments a0 to a10 follow property numbers 0 to 10 and go straight into the fields,
    // bypassing setters, so there is no lock check and no change notification.
    public FreeGeoIp(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.lang.String a7, double a8, double a9, int a10) {
        this(net.java.html.BrwsrCtx.findDefault(FreeGeoIp.class));
        this.prop_id = a0;
        this.prop_country_code = a1;
        this.prop_country_name = a2;
        this.prop_region_code = a3;
        this.prop_region_name = a4;
        this.prop_city = a5;
        this.prop_zip_code = a6;
        this.prop_time_zone = a7;
        this.prop_latitude = a8;
        this.prop_longitude = a9;
        this.prop_metro_code = a10;
    }
    
    private static class Html4JavaType extends org.netbeans.html.json.spi.Proto.Type<org.netbeans.modules.htmlui.FreeGeoIp> {
        private Html4JavaType() {
            // 11 matches the eleven registerProperty calls below, numbered 0 to 10.
            super(FreeGeoIp.class, FreeGeoProvider.class, 11, 0);
            // Each number here must agree with the matching cases in setValue and getValue and
            // with the position in the name array of the JSON constructor.
            registerProperty("id", 0, false, false);
            registerProperty("country_code", 1, false, false);
            registerProperty("country_name", 2, false, false);
            registerProperty("region_code", 3, false, false);
            registerProperty("region_name", 4, false, false);
            registerProperty("city", 5, false, false);
            registerProperty("zip_code", 6, false, false);
            registerProperty("time_zone", 7, false, false);
            registerProperty("latitude", 8, false, false);
            registerProperty("longitude", 9, false, false);
            registerProperty("metro_code", 10, false, false);
        }
        @Override
        public void setValue(org.netbeans.modules.htmlui.FreeGeoIp data, int type, java.lang.Object value) {
            // Converts the incoming value to the property's declared class with extractValue, then
            // goes through the public setter, so lock checks and change notification apply.
            switch (type)  {
                case 0: data.setId((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 1: data.setCountry_code((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 2: data.setCountry_name((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 3: data.setRegion_code((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 4: data.setRegion_name((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 5: data.setCity((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 6: data.setZip_code((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 7: data.setTime_zone((java.lang.String)TYPE.extractValue(java.lang.String.class, value));
                break;
                case 8: data.setLatitude((java.lang.Double)TYPE.extractValue(java.lang.Double.class, value));
                break;
                case 9: data.setLongitude((java.lang.Double)TYPE.extractValue(java.lang.Double.class, value));
                break;
                case 10: data.setMetro_code((java.lang.Integer)TYPE.extractValue(java.lang.Integer.class, value));
                break;
                // Any property number outside 0 to 10 is rejected.
                default: throw new UnsupportedOperationException();
            }
        }
        @Override
        public java.lang.Object getValue(org.netbeans.modules.htmlui.FreeGeoIp data, int type) {
            // Reads go through the getters, so each one is also reported to the proto; numeric
            // values come back boxed.
            switch (type)  {
                case 0: return data.getId();
                case 1: return data.getCountry_code();
                case 2: return data.getCountry_name();
                case 3: return data.getRegion_code();
                case 4: return data.getRegion_name();
                case 5: return data.getCity();
                case 6: return data.getZip_code();
                case 7: return data.getTime_zone();
                case 8: return data.getLatitude();
                case 9: return data.getLongitude();
                case 10: return data.getMetro_code();
                default: throw new UnsupportedOperationException();
            }
        }
        @Override
        public void call(org.netbeans.modules.htmlui.FreeGeoIp model, int type, java.lang.Object data, java.lang.Object ev) throws java.lang.Exception {
            // No call is handled for this model; any invocation throws.
            throw new UnsupportedOperationException();
        }
        public org.netbeans.html.json.spi.Proto protoFor(java.lang.Object obj) {
            // Throws ClassCastException for any object that is not a FreeGeoIp.
            return ((FreeGeoIp)obj).proto;
        }
        @Override
        public void onChange(org.netbeans.modules.htmlui.FreeGeoIp model, int type) {
            // Change callbacks are not handled; any invocation throws.
            throw new UnsupportedOperationException();
        }
        @Override
        public void onMessage(org.netbeans.modules.htmlui.FreeGeoIp model, int index, int type, java.lang.Object data, java.lang.Object[] params) {
            // Only index 0, the request from findLocation, is handled: type 2 carries an Exception
            // for noLocation, and type 1 carries the parsed JSON as an Object[].
            switch (index) {
                case 0:  {
                    if (type == 2) {
                    java.lang.Exception ex = (Exception)data;
                    org.netbeans.modules.htmlui.FreeGeoProvider.noLocation(model, ex);
                    return ;
                }
                if (type == 1) {
                    java.lang.Object[] ev = (java.lang.Object[])data;
                    // copyJSON fills this single slot with a FreeGeoIp in the model's context;
                    // that object, not the model, carries the reply's values to
                    // FreeGeoProvider.findLocation.
                    org.netbeans.modules.htmlui.FreeGeoIp[] arr = { null };
                    TYPE.copyJSON(
                model.proto.getContext(), ev, org.netbeans.modules.htmlui.FreeGeoIp.class, arr);
                    org.netbeans.modules.htmlui.FreeGeoProvider.findLocation(model, arr[0], (org.netbeans.html.geo.spi.GLProvider.Query) params[0]);
                    return ;
                }
                }
                break;
                default:  {
                }
                break;
                
            }
            // Reached by any other index, or by index 0 with a type other than 1 or 2; index 0
            // with type 3, for example, ends here with "index: 0 type: 3".
            throw new UnsupportedOperationException("index: " + index + " type: " + type);
        }

        @Override
        public org.netbeans.modules.htmlui.FreeGeoIp read(net.java.html.BrwsrCtx c, Object json) {
            // Builds the object through the private JSON constructor.
            return new org.netbeans.modules.htmlui.FreeGeoIp(c, json);
        }
        @Override
        public org.netbeans.modules.htmlui.FreeGeoIp cloneTo(org.netbeans.modules.htmlui.FreeGeoIp o, net.java.html.BrwsrCtx c) {
            // Copies into the given context through the private clone.
            return o.clone(c);
        }
    }
    // Fills fields directly from a JSON object without setters; the name array's order matches the
    // property numbers, so ret[i] lands in property i.
    private FreeGeoIp(net.java.html.BrwsrCtx ctx, java.lang.Object jsonObj) {
        this(ctx);
        java.lang.Object[] ret = new java.lang.Object[11];
        proto.extract(jsonObj, new java.lang.String[] { "id" ,"country_code" ,"country_name" ,"region_code" ,"region_name" ,"city" ,"zip_code" ,"time_zone" ,"latitude" ,"longitude" ,"metro_code"}, ret);
        prop_id = (java.lang.String)(ret[0]);
        prop_country_code = (java.lang.String)(ret[1]);
        prop_country_name = (java.lang.String)(ret[2]);
        prop_region_code = (java.lang.String)(ret[3]);
        prop_region_name = (java.lang.String)(ret[4]);
        prop_city = (java.lang.String)(ret[5]);
        prop_zip_code = (java.lang.String)(ret[6]);
        prop_time_zone = (java.lang.String)(ret[7]);
        // A missing number becomes 0; a present one is converted through numberValue, so 52.5
        // yields 52.5 and metro_code 807.0 yields 807 via intValue.
        prop_latitude = ret[8] == null ? 0 : TYPE.numberValue(ret[8]).doubleValue();
        prop_longitude = ret[9] == null ? 0 : TYPE.numberValue(ret[9]).doubleValue();
        prop_metro_code = ret[10] == null ? 0 : TYPE.numberValue(ret[10]).intValue();
    }
    private static java.lang.Object[] useAsArray(java.lang.Object obj) {
        // An array is returned as is, null becomes an empty array, and any other value is wrapped:
        // "x" gives {"x"}.
        return ((obj) instanceof java.lang.Object[]) ? (Object[]) (obj) : ((obj) == null ? new java.lang.Object[0] : new java.lang.Object[] { obj });
    }
    @Override()
    @java.lang.SuppressWarnings(value = { "unchecked" ,"rawTypes" })

    public java.lang.String toString() {
        // Produces JSON-style text in property order, with each value formatted by TYPE.toJSON;
        // the getters used here report each read to the proto.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append('{');
        sb.append('"').append("id").append('"').append(":");
        sb.append(TYPE.toJSON(getId()));
        sb.append(',');
        sb.append('"').append("country_code").append('"').append(":");
        sb.append(TYPE.toJSON(getCountry_code()));
        sb.append(',');
        sb.append('"').append("country_name").append('"').append(":");
        sb.append(TYPE.toJSON(getCountry_name()));
        sb.append(',');
        sb.append('"').append("region_code").append('"').append(":");
        sb.append(TYPE.toJSON(getRegion_code()));
        sb.append(',');
        sb.append('"').append("region_name").append('"').append(":");
        sb.append(TYPE.toJSON(getRegion_name()));
        sb.append(',');
        sb.append('"').append("city").append('"').append(":");
        sb.append(TYPE.toJSON(getCity()));
        sb.append(',');
        sb.append('"').append("zip_code").append('"').append(":");
        sb.append(TYPE.toJSON(getZip_code()));
        sb.append(',');
        sb.append('"').append("time_zone").append('"').append(":");
        sb.append(TYPE.toJSON(getTime_zone()));
        sb.append(',');
        sb.append('"').append("latitude").append('"').append(":");
        sb.append(TYPE.toJSON(getLatitude()));
        sb.append(',');
        sb.append('"').append("longitude").append('"').append(":");
        sb.append(TYPE.toJSON(getLongitude()));
        sb.append(',');
        sb.append('"').append("metro_code").append('"').append(":");
        sb.append(TYPE.toJSON(getMetro_code()));
        sb.append('}');
        return sb.toString();
    }
    @Override()
    public org.netbeans.modules.htmlui.FreeGeoIp clone() {
        // Clones into the same context as this instance.
        return clone(proto.getContext());
    }
    private org.netbeans.modules.htmlui.FreeGeoIp clone(net.java.html.BrwsrCtx ctx) {
        // Values are copied through the getters but stored straight into the new fields, so the
        // copy raises no change notifications.
        org.netbeans.modules.htmlui.FreeGeoIp ret = new org.netbeans.modules.htmlui.FreeGeoIp(ctx);
        ret.prop_id = getId();
        ret.prop_country_code = getCountry_code();
        ret.prop_country_name = getCountry_name();
        ret.prop_region_code = getRegion_code();
        ret.prop_region_name = getRegion_name();
        ret.prop_city = getCity();
        ret.prop_zip_code = getZip_code();
        ret.prop_time_zone = getTime_zone();
        ret.prop_latitude = getLatitude();
        ret.prop_longitude = getLongitude();
        ret.prop_metro_code = getMetro_code();
        return ret;
    }
    private org.netbeans.modules.htmlui.FreeGeoIp applyBindings() {
        // Throws on every call with a fixed message.
        throw new IllegalStateException("Please specify targetId=\"\" in your @Model annotation");
    }
    @Override
    public boolean equals(Object o) {
        // Compares all eleven fields with TYPE.isSame, primitives boxed; an object of another
        // class is never equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FreeGeoIp)) {
            return false;
        }
        final FreeGeoIp p = (FreeGeoIp)o;
        if (!TYPE.isSame(prop_id, p.prop_id)) {
            return false;
        }
        if (!TYPE.isSame(prop_country_code, p.prop_country_code)) {
            return false;
        }
        if (!TYPE.isSame(prop_country_name, p.prop_country_name)) {
            return false;
        }
        if (!TYPE.isSame(prop_region_code, p.prop_region_code)) {
            return false;
        }
        if (!TYPE.isSame(prop_region_name, p.prop_region_name)) {
            return false;
        }
        if (!TYPE.isSame(prop_city, p.prop_city)) {
            return false;
        }
        if (!TYPE.isSame(prop_zip_code, p.prop_zip_code)) {
            return false;
        }
        if (!TYPE.isSame(prop_time_zone, p.prop_time_zone)) {
            return false;
        }
        if (!TYPE.isSame(prop_latitude, p.prop_latitude)) {
            return false;
        }
        if (!TYPE.isSame(prop_longitude, p.prop_longitude)) {
            return false;
        }
        if (!TYPE.isSame(prop_metro_code, p.prop_metro_code)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from the class name's hash and folds the fields in with hashPlus in the same
        // order equals compares them, so equal objects give equal hashes.
        int h = FreeGeoIp.class.getName().hashCode();
        h = TYPE.hashPlus(prop_id, h);
        h = TYPE.hashPlus(prop_country_code, h);
        h = TYPE.hashPlus(prop_country_name, h);
        h = TYPE.hashPlus(prop_region_code, h);
        h = TYPE.hashPlus(prop_region_name, h);
        h = TYPE.hashPlus(prop_city, h);
        h = TYPE.hashPlus(prop_zip_code, h);
        h = TYPE.hashPlus(prop_time_zone, h);
        h = TYPE.hashPlus(prop_latitude, h);
        h = TYPE.hashPlus(prop_longitude, h);
        h = TYPE.hashPlus(prop_metro_code, h);
        return h;
    }
    
}
