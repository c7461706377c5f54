/*
 * Supplies an object chosen by index. Indexes 3 and 4 construct a DefaultLoadControl and a
 * DefaultGlObjectsProvider. Indexes 0, 1, 2 and 5 call static methods on other media3 classes, and
 * any other index throws IllegalStateException. Nothing is cached here.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.effect.DefaultGlObjectsProvider;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;

public final class MediaComponentFactory implements InstanceSupplier {
	public final int index;

	public MediaComponentFactory(int i) {
		this.index = i;
	}

	@Override 
	public final Object get() {
		switch (this.index) {
			case 0:
				return DataSourceBitmapLoader.b();
			case 1:
				return DefaultMediaNotificationProvider.a();
			case 2:
				return DefaultPlaybackSessionManager.a();
			case 3:
				return new DefaultLoadControl();
			case 4:
				return new DefaultGlObjectsProvider();
			case 5:
				return SimpleBitmapLoader.c();
			default:
				throw new IllegalStateException();
		}
	}
}
