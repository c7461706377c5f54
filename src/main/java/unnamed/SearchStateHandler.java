/*
 * Routes search results to a Releasable owner by the state they belong to. A pending-state update
 * with a query builds a new ItemListGroup, cancels any earlier SearchUpdateJob, starts a new one,
 * and clears the pending state and source. An active-state update replaces the current group's
 * query and feeds the items to the current source if it is an ItemListGroup. Other states are
 * ignored.
 */
package unnamed;

import java.util.Collection;

public final class SearchStateHandler {
    public final Releasable owner;

    public SearchStateHandler(Releasable owner) {
        this.owner = owner;
    }

    public void onSearchUpdate(SearchState state, SearchQuery query, Collection items) {
        Releasable owner = this.owner;
        SearchState pendingState = owner.pendingState;
        ItemListGroup group = null;
        // A null query skips this branch and falls through to the active-state check.
        if(state == pendingState && query != null) {
            RouteProviderInfo provider = owner.pendingSource.provider;
            String id = query.getId();
            String name = owner.computeName(provider, id);
            ItemSource source = new ItemListGroup(provider, id, name);
            source.applyQuery(query);
            if(owner.currentSource != source) {
                // Read the pending state and source before they are cleared below, because the job
                // is built from them.
                SearchState previousState = owner.pendingState;
                ItemSource previousSource = owner.pendingSource;
                SearchUpdateJob job = owner.updateJob;
                if(job != null) {
                    job.cancel();
                    owner.updateJob = null;
                }
                owner.updateJob = new SearchUpdateJob(owner, source, previousState, 3, true, previousSource, items);
                owner.updateJob.start();
                owner.pendingSource = null;
                owner.pendingState = null;
            }
        }
        else if(state == owner.activeState) {
            if(query != null) {
                owner.replaceGroup(owner.currentSource, query);
            }
            ItemSource current = owner.currentSource;
            current.getClass();
            if(current instanceof ItemListGroup) {
                group = (ItemListGroup) current;
            }
            if(group != null) {
                group.applyItems(items);
            }
        }
    }
}
