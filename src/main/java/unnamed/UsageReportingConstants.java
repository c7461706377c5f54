/*
 * Defines the "UsageReporting.API" entry once, at class load, from a SharedFactory and a
 * SharedToken.
 */
package unnamed;

public abstract class UsageReportingConstants {
    public static final EditCommandList USAGE_REPORTING_API;

    static {
        SharedToken clientKey = new SharedToken(17);
        SharedFactory clientBuilder = new SharedFactory(6);
        USAGE_REPORTING_API = new EditCommandList("UsageReporting.API", clientBuilder, clientKey);
    }
}
