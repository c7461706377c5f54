/*
 * Supplies one Player position reading on demand, chosen by kind: 0 is current position, 1
 * buffered position, 2 content position, 3 content buffered position, and any other value total
 * buffered duration. Each get queries the player again, so nothing is cached between calls.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier(int kind, Player player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final long get() {
        int kind = this.kind;
        Player player = this.player;
        switch (kind) {
            case 0:
                return player.getCurrentPosition();
            case 1:
                return player.getBufferedPosition();
            case 2:
                return player.getContentPosition();
            case 3:
                return player.getContentBufferedPosition();
            default:
                return player.getTotalBufferedDuration();
        }
    }
}
