/*
 * Contract that converts a PageLayout into an HttpResponse2 in one call.
 */
package unnamed;

public interface ResultMapper {
    HttpResponse2 map(PageLayout pageLayout);
}
