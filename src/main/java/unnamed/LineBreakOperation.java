/*
 * A single k35 operation that reads a vh3 holder and a tk2 anchor from its arguments, moves the
 * slot writer forward to the group the anchor resolves to, and stores a count in the holder's
 * field a. The count first covers the groups between the nearest ancestor for which y holds and
 * the writer's position, then grows as the writer advances. Any group where y or the tested flag
 * bit holds restarts the count at 0.
 */
package unnamed;

public final class LineBreakOperation extends k35 {
    public static final LineBreakOperation INSTANCE = new LineBreakOperation(0, 2, 1);

    @Override // unnamed.k35
    public final void a(rg0 arguments, zp applier, nw6 slotWriter, k46 rememberManager, l35 context) {
        vh3 countRef = (vh3) arguments.g(0);
        tk2 anchor = (tk2) arguments.g(1);
        int targetIndex = slotWriter.c(anchor);
        // The writer must start before the target; an anchor at or behind position t fails the
        // check.
        if (slotWriter.t >= targetIndex) {
            zn0.a("Check failed");
        }
        ie8.u(slotWriter, applier, targetIndex);
        int current = slotWriter.t;
        int parent = slotWriter.v;
        while (true) {
            // Climbs from parent v through G until it reaches an index for which y holds or the
            // walk drops below 0; in the second case the scan below starts at 0.
            if (parent < 0) {
                break;
            }
            if (slotWriter.y(parent)) {
                break;
            }
            parent = slotWriter.G(parent, slotWriter.b);
        }
        int index = parent + 1;
        int nodeCount = 0;
        while (index < current) {
            if (slotWriter.v(current, index)) {
                if (slotWriter.y(index)) {
                    nodeCount = 0;
                }
                index++;
            } else {
                nodeCount += slotWriter.y(index) ? 1 : slotWriter.F(index);
                index += slotWriter.u(index);
            }
        }
        while (true) {
            int position = slotWriter.t;
            if (position >= targetIndex) {
                if (position != targetIndex) {
                    zn0.a("Check failed");
                }
                countRef.a = nodeCount;
                return;
            }
            if (slotWriter.v(targetIndex, position)) {
                int group = slotWriter.t;
                if (group < slotWriter.u && (slotWriter.b[(slotWriter.r(group) * 5) + 1] & 1073741824) != 0) {
                    applier.d(slotWriter.E(slotWriter.t));
                    nodeCount = 0;
                }
                slotWriter.R();
            } else {
                nodeCount += slotWriter.N();
            }
        }
    }

    public LineBreakOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
