/*
 * This Function1 packs many unrelated one-argument lambdas into one class. The selector, fixed at
 * construction, decides which cast and call invoke performs. The branches cover ktor request
 * builders, case-insensitive map key and entry conversions, filtering of network interfaces and
 * listing of their addresses, Miuix component helpers, and fixed colour-scheme values. Every
 * Throwable is passed back unchanged through rethrow.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.CaseInsensitiveString;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.CheckboxKt;
import top.yukonga.miuix.kmp.basic.ColorPaletteKt;
import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import kotlin.Unit;

public final class SwitchDispatchFunction implements Function1 {
    public final int selector;

    public SwitchDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        try {
            // This stays false unless case 14 sets it.
            boolean z = false;
            switch (this.selector) {
                case 0:
                    result = BuildersKt.b((HttpRequestBuilder)obj);
                    break;
                case 1:
                    result = io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder)obj);
                    break;
                case 2:
                    result = BuildersKt.f((HttpRequestBuilder)obj);
                    break;
                case 3:
                    result = io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder)obj);
                    break;
                case 4:
                    result = BuildersKt.h((HttpRequestBuilder)obj);
                    break;
                case 5:
                    // Cases 5 and 21 both call no6.n, passing 0 and 1 respectively, and return
                    // Unit.
                    no6.n(0, ((po6)obj));
                    result = Unit.INSTANCE;
                    break;
                case 6:
                    result = ButtonKt.b(((po6)obj));
                    break;
                case 7: {
                    kl3 settings = (kl3)obj;
                    // Case 7 changes its argument in place and returns Unit, not a new object.
                    settings.c = true;
                    settings.d = true;
                    result = Unit.INSTANCE;
                    break;
                }
                case 8:
                    result = CardKt.f(((po6)obj));
                    break;
                case 9:
                    result = CascadingListPopupLayoutKt.f(((DropdownItem)obj));
                    break;
                case 10:
                    result = CaseInsensitiveMap.a(((Map.Entry)obj));
                    break;
                case 11:
                    result = CaseInsensitiveMap.c(((Map.Entry)obj));
                    break;
                case 12:
                    result = CaseInsensitiveMap.b(((CaseInsensitiveString)obj));
                    break;
                case 13:
                    result = CaseInsensitiveMap.d(((String)obj));
                    break;
                case 14:
                    // Only interfaces that are up and not loopback yield TRUE. isUp can throw
                    // SocketException, which reaches the catch block below.
                    if(((NetworkInterface)obj).isUp() && !((NetworkInterface)obj).isLoopback()) {
                        z = true;
                    }

                    result = Boolean.valueOf(z);
                    break;
                case 15: {
                    Enumeration<InetAddress> addresses = ((NetworkInterface)obj).getInetAddresses();
                    // The interface's address Enumeration is wrapped in fh0, then qm3 with 1, then
                    // nq0, and that last wrapper is returned.
                    result = new nq0(new qm3(new fh0(addresses), 1));
                    break;
                }
                case 16:
                    result = CheckboxKt.h(((np3)obj));
                    break;
                case 17:
                    result = CheckboxKt.b(((np3)obj));
                    break;
                case 18:
                    result = CheckboxKt.a(((np3)obj));
                    break;
                case 19: {
                    // Case 19 ignores its argument and returns Unit.
                    po6 receiver = (po6)obj;
                    result = Unit.INSTANCE;
                    break;
                }
                case 20: {
                    l88 node = (l88)obj;
                    // Case 20 runs I() on kj3.U of the node and always returns FALSE, whatever I()
                    // did.
                    kj3.U(((w85)node)).I();
                    result = Boolean.FALSE;
                    break;
                }
                case 21:
                    no6.n(1, ((po6)obj));
                    result = Unit.INSTANCE;
                    break;
                case 22:
                    result = ColorPaletteKt.i(((g70)obj));
                    break;
                case 23:
                    result = ColorPickerKt.X(((g70)obj));
                    break;
                case 24: {
                    iu1 scheme = (iu1)obj;
                    result = scheme.g;
                    break;
                }
                case 25: {
                    iu1 scheme = (iu1)obj;
                    // Monochrome schemes get 30.0 and all other schemes get 80.0.
                    result = Double.valueOf(scheme.b == je8.MONOCHROME ? 30.0 : 80.0);
                    break;
                }
                case 26:
                    ((iu1)obj).getClass();
                    result = new ss0(1.0, 1.0, 3.0, 4.5);
                    break;
                case 27: {
                    iu1 scheme = (iu1)obj;
                    result = scheme.g;
                    break;
                }
                case 28: {
                    iu1 scheme = (iu1)obj;
                    // Flag c selects 24.0 when it is true and 98.0 otherwise.
                    result = Double.valueOf(scheme.c ? 24.0 : 98.0);
                    break;
                }
                // The default branch covers every selector outside 0 to 28.
                default:
                    ((iu1)obj).getClass();
                    result = new ss0(3.0, 4.5, 7.0, 7.0);
            }
        }
        catch(Throwable throwable) {
            // Checked exceptions, such as SocketException from case 14, pass through without being
            // wrapped.
            throw rethrow(throwable);
        }
        return result;
    }

    // rethrows checked exceptions (e.g. from NetworkInterface.isUp) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked, so erasure lets any Throwable be thrown without a throws clause.
        // The declared return type lets callers write throw, but a value is never actually
        // returned.
        throw (T) throwable;
    }
}
