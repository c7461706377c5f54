/*
 * When run, this operation takes the link in op's first object slot and looks it up in program.i.
 * If a prepared entry exists, the current program.e is pushed onto the program.j list and
 * program.e is replaced with that entry's f.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPushOperation extends k35 {
    /**
     * A shared instance, built with the counts 0, 1 and 1 passed to k35.
     */
    public static final BackStackPushOperation DEFAULT = new BackStackPushOperation(0, 1, 1);

    @Override
    public final void a(rg0 op, zp entry, nw6 programState, k46 program, l35 pc) {
        pa5 prepared;
        ArrayList coroutinesTmp;
        j16 link = (j16)op.g(0);
        jq4 backStates = program.i;
        // A null map or a missing entry leaves program unchanged.
        if(backStates != null) {
            prepared = (pa5)backStates.g(link);
        }
        else {
            prepared = null;
        }
        if(prepared != null) {
            ArrayList backStack = program.j;
            // The list is created lazily on the first push and stored back in program.j, so later
            // pushes reuse it.
            if(backStack == null) {
                coroutinesTmp = new ArrayList();
                program.j = coroutinesTmp;
            }
            else {
                coroutinesTmp = backStack;
            }
            coroutinesTmp.add(program.e);
            program.e = prepared.f;
        }
    }

    public BackStackPushOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
