package unnamed;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;

/**
 * Entry point the "add to home" action of a source catalog looks up on the application context; it
 * is the AppComponent itself.
 */
public interface HomeSectionEntryPoint {
    /**
     * The graph's HomeWidgetPageRepository binding (id 35): its addPage puts a row on the first
     * custom home page and answers Added, or AlreadyExists when a row with that scope key is there.
     */
    HomeWidgetPageRepository homeSectionPinner();
}
