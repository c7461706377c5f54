/*
 * Acts as a no-argument factory whose invoke method returns the value of one branch, chosen by the
 * integer id fixed at construction: cases 0 to 28, or a default branch. Cases 0, 9, 10, 11, 19 and
 * 20 build list serializers over a generated element serializer, 12 and 13 build character lookup
 * tables, and 1, 2, 17, 23, 24, 26 and 27 read a static field and then return a fixed null or
 * Boolean. Case 5 samples the system clock, while case 28 and the default branch do not return a
 * value. Calls share no state beyond the final id, so one instance can be invoked any number of
 * times.
 */
package unnamed;

import android.os.SystemClock;

import com.lantatro.streama.core.stremio.lifecycle.CatalogSnapshot;
import com.lantatro.streama.core.stremio.lifecycle.ExtraSnapshot;
import com.lantatro.streama.feature.danmaku.data.dto.BangumiEpisodeItem;
import com.lantatro.streama.feature.danmaku.data.dto.BangumiInfo;
import com.lantatro.streama.feature.danmaku.data.dto.CommentItem;
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse;
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem;
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatChoice;
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest;
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionResponse;
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatMessage;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.http.content.BlockingBridgeKt;

import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.theme.ColorsKt;
import kotlin.text.StringsKt;

// Several no-argument factories merged into one class; id selects which one runs.
public final class SwitchProvider implements ClickAction {
    /**
     * Final, so a given instance always takes the same branch. The constructor does no range
     * check: values outside 0–28, including negatives, reach the throwing default branch of
     * invoke.
     */
    public final int id;

    public SwitchProvider(int i) {
        this.id = i;
    }

    /**
     * Allocating cases return a new object on every call, while case 21 and the Boolean cases
     * return shared instances. Primitive results such as the clock reading are boxed, because the
     * return type is Object.
     */
    @Override
    public final Object invoke() {

        switch(this.id){

            case 0:
                {
                    // The companion reference is stored but never used. Only the new wrapper
                    // around BangumiEpisodeItem's generated serializer is returned, and a new
                    // wrapper is built on each call.
                    BangumiInfo.Companion companion = BangumiInfo.Companion;
                    return new ElementListSerializer(BangumiEpisodeItem.$serializer.INSTANCE, 0);
                }
            case 1:
                {
                    // Reading an object-typed static field makes the JVM initialize the holder
                    // class on first access. The value itself is dropped, and null is the result.
                    CompositionLocalRef local = NullLocalDefaults.local;
                    return null;
                }
            case 2:
                {
                    // The counter is read and discarded, so the branch yields null whatever its
                    // value.
                    int counter = CounterHolder.counter;
                    return null;
                }
            case 3:
                // Cases 3, 4, 6, 7, 8, 14, 15, 16 and 18 pass a library call's result through
                // unchanged, with no wrapping or null check.
                return BlockingBridgeKt.a();
            case 4:
                return CacheStorage.Companion.a();
            case 5:
                // Boxed to a Long. The reading counts nanoseconds since boot, including deep
                // sleep, and only moves forward, so only the difference between two readings has
                // meaning.
                return SystemClock.elapsedRealtimeNanos();
            case 6:
                return CascadingListPopupLayoutKt.s();
            case 7:
                return CascadingListPopupLayoutKt.i();
            case 8:
                return CascadingListPopupLayoutKt.D();
            case 9:
                {
                    // Same construction as case 0, over the ExtraSnapshot element serializer. The
                    // companion reference is again unused.
                    CatalogSnapshot.Companion companion = CatalogSnapshot.Companion;
                    return new ElementListSerializer(ExtraSnapshot.$serializer.INSTANCE, 0);
                }
            case 10:
                {
                    // Wraps the ChatMessage serializer, for the message list of a chat request.
                    ChatCompletionRequest.Companion companion = ChatCompletionRequest.Companion;
                    return new ElementListSerializer(ChatMessage.$serializer.INSTANCE, 0);
                }
            case 11:
                {
                    // Wraps the ChatChoice serializer, for the choice list of a chat response.
                    ChatCompletionResponse.Companion companion = ChatCompletionResponse.Companion;
                    return new ElementListSerializer(ChatChoice.$serializer.INSTANCE, 0);
                }
            // StringsKt.zip pairs the character at index k of the first string with the one at
            // index k of the second, stopping at the shorter length. A character gets a mapping
            // only if both strings reach its position. If a key character repeats, the result
            // depends on how UiUtils.toLinkedMap treats duplicate keys.
            case 12:
                // Simplified -> traditional character table, paired position by position.
                return UiUtils.toLinkedMap(StringsKt.zip("\u4e07\u4e0e\u4e11\u4e13\u4e1a\u4e1b\u4e1c\u4e1d\u4e22\u4e24\u4e25\u4e27\u4e2a\u4e34\u4e3d\u4e3e\u4e48\u4e49\u4e4c\u4e50\u4e54\u4e60\u4e61\u4e66\u4e70\u4e71\u4e89\u4e8e\u4e8f\u4e91\u4e9a\u4ea7\u4ea9\u4eb2\u4ecb\u4ebf\u4ec5\u4ece\u4ed1\u4ed3\u5141\u4eec\u4f18\u4f1a\u4f1b\u4f1e\u4f1f\u4f20\u4f24\u4f25\u4f26\u4f27\u4f2a\u4f2b\u4f53\u4f59\u4f63\u4f65\u4fa0\u4fa3\u4fa5\u4fa6\u4fa7\u4fa8\u4fa9\u4faa\u4fac\u4fe6\u4fe8\u4fe9\u4fea\u4fed\u503a\u503e\u506c\u507b\u50a7\u507f\u4f18\u513f\u515a\u5170\u5173\u5174\u5179\u517b\u517d\u5c6e\u5188\u8d1d\u5219\u8d1f\u8d1e\u9875\u8fc8\u8f6e\u9f7f\u8f6c\u4fa7\u9655\u9876\u987e\u9879\u987a\u987b\u8bf4\u8bed\u8bfe\u8ba8\u8ba4\u8ba9\u8bae\u8ba2\u8bad\u793c\u8bb0\u8bb2\u8bfb\u8bc6\u8c03\u8c08\u8c31\u8bc4\u8bbe\u8c0b\u8c01\u8bd1\u8bd7\u8bda\u8bfa\u8bdd\u8bfd\u8be6\u8be2\u8bde\u8c04\u8c0e\u8c1c\u8c22\u8c0d\u8c0f\u8c13\u8c30\u8c0c\u8c26\u8c28\u8c2c\u8c2e\u8c2d\u8c21\u8c36\u8c37\u8c6e\u8d21\u8d22\u8d23\u8d24\u8d25\u8d26\u8d27\u8d28\u8d29\u8d2a\u8d2b\u8d2c\u8d2d\u8d2e\u8d2f\u8d30\u8d31\u8d34\u8d35\u8d37\u8d38\u8d39\u8d3a\u8d3b\u8d3c\u8d3d\u8d3e\u8d3f\u8d40\u8d41\u8d42\u8d43\u8d44\u8d45\u8d59\u8d47\u8d48\u8d49\u8d4a\u8d4b\u8d4c\u8d4d\u8d4e\u8d4f\u8d50\u8d53\u8d54\u8d55\u8d56\u8d58\u8d5a\u8d5b\u8d5c\u8d5e\u8d60\u8d61\u8d62\u8d33\u8d46\u8d75\u8d76\u8d8b\u8db1\u8db3\u8df5\u8dc3\u8dc6\u8dd1\u8e0a\u7b79\u8e87\u8db8\u8e2f\u8e51\u8e52\u8e8f\u8e9c\u8eaf\u8eb2\u8f66\u8f67\u8f68\u8f69\u8f6a\u8f6b\u8f6d\u8f6e\u8f6f\u8f70\u8f71\u8f72\u8f73\u8f74\u8f75\u8f76\u8f78\u8f77\u8f7b\u8f7c\u8f7d\u8f7f\u8f83\u8f84\u8f85\u8f86\u8f87\u8f88\u8f89\u8f8d\u8f90\u8f91\u8f93\u8f95\u8f96\u8f97\u8f98\u8f99\u8f79\u95e8\u95e9\u95ea\u95eb\u95ed\u95ee\u95ef\u95f0\u95f2\u95f4\u95f5\u95f7\u95f8\u95f9\u95fa\u95fb\u95fd\u95fe\u960e\u960f\u9610\u9611\u9612\u9614\u9615\u9616\u95ef\u5173\u9617\u9619\u961a\u961f\u9632\u9633\u9634\u9635\u9636\u9645\u9646\u9647\u9648\u9649\u963b\u963c\u9651\u9654\u9655\u9661\u9662\u9664\u966a\u9668\u9669\u966a\u9675\u9676\u9677\u9685\u9686\u9672\u9688\u96a7\u968f\u9690\u9698\u9699\u969c\u96a7",
                        "\u842c\u8207\u919c\u5c08\u696d\u53e2\u6771\u7d72\u4e1f\u5169\u56b4\u55aa\u500b\u81e8\u9e97\u8209\u9ebc\u7fa9\u70cf\u6a02\u55ac\u7fd2\u9109\u66f8\u8cb7\u4e82\u722d\u65bc\u8667\u96f2\u4e9e\u7522\u755d\u89aa\u4ecb\u5104\u50c5\u5f9e\u4f96\u5009\u5141\u5011\u512a\u6703\u50b4\u5098\u5049\u50b3\u50b7\u5000\u502b\u5096\u507d\u4f47\u9ad4\u9918\u50ad\u50c9\u4fe0\u4fb6\u50e5\u5075\u5074\u50d1\u5108\u5115\u5102\u5114\u513c\u5006\u5137\u5109\u50b5\u50be\u50af\u50c2\u5110\u511f\u512a\u5152\u9ee8\u862d\u95dc\u8208\u8332\u990a\u7378\u5c6e\u5ca1\u8c9d\u5247\u8ca0\u8c9e\u9801\u9081\u8f2a\u9f52\u8f49\u5074\u965d\u9802\u9867\u9805\u9806\u9808\u8aaa\u8a9e\u8ab2\u8a0e\u8a8d\u8b93\u8b70\u8a02\u8a13\u79ae\u8a18\u8b1b\u8b80\u8b58\u8abf\u8ac7\u8b5c\u8a55\u8a2d\u8b00\u8ab0\u8b6f\u8a69\u8aa0\u8afe\u8a71\u8ab9\u8a73\u8a62\u8a95\u8ac2\u8b0a\u8b0e\u8b1d\u8adc\u8aeb\u8b02\u8b95\u8af6\u8b19\u8b39\u8b2c\u8b56\u8b5a\u8b6a\u8b96\u7a40\u8c76\u8ca2\u8ca1\u8cac\u8ce2\u6557\u8cec\u8ca8\u8cea\u8ca9\u8caa\u8ca7\u8cb6\u8cfc\u8caf\u8cab\u8cb3\u8ce4\u8cbc\u8cb4\u8cb8\u8cbf\u8cbb\u8cc0\u8cbd\u8cca\u8d04\u8cc8\u8cc4\u8cb2\u8cc3\u8cc2\u8d13\u8cc7\u8cc5\u8cfb\u8cd5\u8cd1\u8cda\u8cd2\u8ce6\u8ced\u9f4e\u8d16\u8cde\u8cdc\u8ce1\u8ce0\u8cf3\u8cf4\u8d05\u8cfa\u8cfd\u8cfe\u8d0a\u8d08\u8d0d\u8d0f\u8cb0\u8cee\u8d99\u8d95\u8da8\u8db2\u8db3\u8e10\u8e8d\u8dc6\u8dd1\u8e34\u7c4c\u8e87\u8e89\u8e91\u8ea1\u8e63\u8eaa\u8ea6\u8ec0\u8eb2\u8eca\u8ecb\u8ecc\u8ed2\u8f6a\u8ed4\u8edb\u8f2a\u8edf\u8f5f\u8ef2\u8efb\u8f64\u8ef8\u8ef9\u8efc\u8eeb\u8ef7\u8f15\u8efe\u8f09\u8f4e\u8f03\u8f12\u8f14\u8f1b\u8f26\u8f29\u8f1d\u8f1f\u8f3b\u8f2f\u8f38\u8f45\u8f44\u8f3e\u8f46\u8f4d\u8f62\u9580\u9582\u9583\u9586\u9589\u554f\u95d6\u958f\u9592\u9593\u9594\u60b6\u9598\u9b27\u95a8\u805e\u95a9\u95ad\u95bb\u95bc\u95e1\u95cc\u95b4\u95ca\u95cb\u95d4\u95d6\u95dc\u95d0\u95d5\u95de\u968a\u9632\u967d\u9670\u9663\u968e\u969b\u9678\u96b4\u9673\u9658\u963b\u963c\u9651\u9654\u965d\u9661\u9662\u9664\u966a\u9695\u96aa\u966a\u9675\u9676\u9677\u9685\u9686\u9672\u9688\u96a7\u96a8\u96b1\u9698\u9699\u969c\u96a7"));
            // Uses the same two literals as case 12 with their roles swapped. Both tables are
            // rebuilt on every invoke rather than cached, so callers that need them often should
            // keep the returned map.
            case 13:
                // Traditional -> simplified character table, paired position by position.
                return UiUtils.toLinkedMap(StringsKt.zip("\u842c\u8207\u919c\u5c08\u696d\u53e2\u6771\u7d72\u4e1f\u5169\u56b4\u55aa\u500b\u81e8\u9e97\u8209\u9ebc\u7fa9\u70cf\u6a02\u55ac\u7fd2\u9109\u66f8\u8cb7\u4e82\u722d\u65bc\u8667\u96f2\u4e9e\u7522\u755d\u89aa\u4ecb\u5104\u50c5\u5f9e\u4f96\u5009\u5141\u5011\u512a\u6703\u50b4\u5098\u5049\u50b3\u50b7\u5000\u502b\u5096\u507d\u4f47\u9ad4\u9918\u50ad\u50c9\u4fe0\u4fb6\u50e5\u5075\u5074\u50d1\u5108\u5115\u5102\u5114\u513c\u5006\u5137\u5109\u50b5\u50be\u50af\u50c2\u5110\u511f\u512a\u5152\u9ee8\u862d\u95dc\u8208\u8332\u990a\u7378\u5c6e\u5ca1\u8c9d\u5247\u8ca0\u8c9e\u9801\u9081\u8f2a\u9f52\u8f49\u5074\u965d\u9802\u9867\u9805\u9806\u9808\u8aaa\u8a9e\u8ab2\u8a0e\u8a8d\u8b93\u8b70\u8a02\u8a13\u79ae\u8a18\u8b1b\u8b80\u8b58\u8abf\u8ac7\u8b5c\u8a55\u8a2d\u8b00\u8ab0\u8b6f\u8a69\u8aa0\u8afe\u8a71\u8ab9\u8a73\u8a62\u8a95\u8ac2\u8b0a\u8b0e\u8b1d\u8adc\u8aeb\u8b02\u8b95\u8af6\u8b19\u8b39\u8b2c\u8b56\u8b5a\u8b6a\u8b96\u7a40\u8c76\u8ca2\u8ca1\u8cac\u8ce2\u6557\u8cec\u8ca8\u8cea\u8ca9\u8caa\u8ca7\u8cb6\u8cfc\u8caf\u8cab\u8cb3\u8ce4\u8cbc\u8cb4\u8cb8\u8cbf\u8cbb\u8cc0\u8cbd\u8cca\u8d04\u8cc8\u8cc4\u8cb2\u8cc3\u8cc2\u8d13\u8cc7\u8cc5\u8cfb\u8cd5\u8cd1\u8cda\u8cd2\u8ce6\u8ced\u9f4e\u8d16\u8cde\u8cdc\u8ce1\u8ce0\u8cf3\u8cf4\u8d05\u8cfa\u8cfd\u8cfe\u8d0a\u8d08\u8d0d\u8d0f\u8cb0\u8cee\u8d99\u8d95\u8da8\u8db2\u8db3\u8e10\u8e8d\u8dc6\u8dd1\u8e34\u7c4c\u8e87\u8e89\u8e91\u8ea1\u8e63\u8eaa\u8ea6\u8ec0\u8eb2\u8eca\u8ecb\u8ecc\u8ed2\u8f6a\u8ed4\u8edb\u8f2a\u8edf\u8f5f\u8ef2\u8efb\u8f64\u8ef8\u8ef9\u8efc\u8eeb\u8ef7\u8f15\u8efe\u8f09\u8f4e\u8f03\u8f12\u8f14\u8f1b\u8f26\u8f29\u8f1d\u8f1f\u8f3b\u8f2f\u8f38\u8f45\u8f44\u8f3e\u8f46\u8f4d\u8f62\u9580\u9582\u9583\u9586\u9589\u554f\u95d6\u958f\u9592\u9593\u9594\u60b6\u9598\u9b27\u95a8\u805e\u95a9\u95ad\u95bb\u95bc\u95e1\u95cc\u95b4\u95ca\u95cb\u95d4\u95d6\u95dc\u95d0\u95d5\u95de\u968a\u9632\u967d\u9670\u9663\u968e\u969b\u9678\u96b4\u9673\u9658\u963b\u963c\u9651\u9654\u965d\u9661\u9662\u9664\u966a\u9695\u96aa\u966a\u9675\u9676\u9677\u9685\u9686\u9672\u9688\u96a7\u96a8\u96b1\u9698\u9699\u969c\u96a7",
                        "\u4e07\u4e0e\u4e11\u4e13\u4e1a\u4e1b\u4e1c\u4e1d\u4e22\u4e24\u4e25\u4e27\u4e2a\u4e34\u4e3d\u4e3e\u4e48\u4e49\u4e4c\u4e50\u4e54\u4e60\u4e61\u4e66\u4e70\u4e71\u4e89\u4e8e\u4e8f\u4e91\u4e9a\u4ea7\u4ea9\u4eb2\u4ecb\u4ebf\u4ec5\u4ece\u4ed1\u4ed3\u5141\u4eec\u4f18\u4f1a\u4f1b\u4f1e\u4f1f\u4f20\u4f24\u4f25\u4f26\u4f27\u4f2a\u4f2b\u4f53\u4f59\u4f63\u4f65\u4fa0\u4fa3\u4fa5\u4fa6\u4fa7\u4fa8\u4fa9\u4faa\u4fac\u4fe6\u4fe8\u4fe9\u4fea\u4fed\u503a\u503e\u506c\u507b\u50a7\u507f\u4f18\u513f\u515a\u5170\u5173\u5174\u5179\u517b\u517d\u5c6e\u5188\u8d1d\u5219\u8d1f\u8d1e\u9875\u8fc8\u8f6e\u9f7f\u8f6c\u4fa7\u9655\u9876\u987e\u9879\u987a\u987b\u8bf4\u8bed\u8bfe\u8ba8\u8ba4\u8ba9\u8bae\u8ba2\u8bad\u793c\u8bb0\u8bb2\u8bfb\u8bc6\u8c03\u8c08\u8c31\u8bc4\u8bbe\u8c0b\u8c01\u8bd1\u8bd7\u8bda\u8bfa\u8bdd\u8bfd\u8be6\u8be2\u8bde\u8c04\u8c0e\u8c1c\u8c22\u8c0d\u8c0f\u8c13\u8c30\u8c0c\u8c26\u8c28\u8c2c\u8c2e\u8c2d\u8c21\u8c36\u8c37\u8c6e\u8d21\u8d22\u8d23\u8d24\u8d25\u8d26\u8d27\u8d28\u8d29\u8d2a\u8d2b\u8d2c\u8d2d\u8d2e\u8d2f\u8d30\u8d31\u8d34\u8d35\u8d37\u8d38\u8d39\u8d3a\u8d3b\u8d3c\u8d3d\u8d3e\u8d3f\u8d40\u8d41\u8d42\u8d43\u8d44\u8d45\u8d59\u8d47\u8d48\u8d49\u8d4a\u8d4b\u8d4c\u8d4d\u8d4e\u8d4f\u8d50\u8d53\u8d54\u8d55\u8d56\u8d58\u8d5a\u8d5b\u8d5c\u8d5e\u8d60\u8d61\u8d62\u8d33\u8d46\u8d75\u8d76\u8d8b\u8db1\u8db3\u8df5\u8dc3\u8dc6\u8dd1\u8e0a\u7b79\u8e87\u8db8\u8e2f\u8e51\u8e52\u8e8f\u8e9c\u8eaf\u8eb2\u8f66\u8f67\u8f68\u8f69\u8f6a\u8f6b\u8f6d\u8f6e\u8f6f\u8f70\u8f71\u8f72\u8f73\u8f74\u8f75\u8f76\u8f78\u8f77\u8f7b\u8f7c\u8f7d\u8f7f\u8f83\u8f84\u8f85\u8f86\u8f87\u8f88\u8f89\u8f8d\u8f90\u8f91\u8f93\u8f95\u8f96\u8f97\u8f98\u8f99\u8f79\u95e8\u95e9\u95ea\u95eb\u95ed\u95ee\u95ef\u95f0\u95f2\u95f4\u95f5\u95f7\u95f8\u95f9\u95fa\u95fb\u95fd\u95fe\u960e\u960f\u9610\u9611\u9612\u9614\u9615\u9616\u95ef\u5173\u9617\u9619\u961a\u961f\u9632\u9633\u9634\u9635\u9636\u9645\u9646\u9647\u9648\u9649\u963b\u963c\u9651\u9654\u9655\u9661\u9662\u9664\u966a\u9668\u9669\u966a\u9675\u9676\u9677\u9685\u9686\u9672\u9688\u96a7\u968f\u9690\u9698\u9699\u969c\u96a7"));
            case 14:
                return ClientPluginBuilder.a();
            case 15:
                return ClientPluginInstance.u();
            case 16:
                return ClientUpgradeContent.a();
            case 17:
                {
                    // Like case 1, the holder field is read and dropped, but this branch returns
                    // the shared Boolean.TRUE.
                    CompositionLocalRef local = EnabledLocalDefaults.local;
                    return Boolean.TRUE;
                }
            case 18:
                return ColorsKt.a();
            case 19:
                {
                    // Cases 19 and 20 both read the CommentResponse companion and differ only in
                    // the element serializer they wrap, CommentItem here.
                    CommentResponse.Companion companion = CommentResponse.Companion;
                    return new ElementListSerializer(CommentItem.$serializer.INSTANCE, 0);
                }
            case 20:
                {
                    CommentResponse.Companion companion = CommentResponse.Companion;
                    // Wraps DanmakuSegmentItem instead, so the result is a different serializer
                    // from case 19's even though the companion is the same.
                    return new ElementListSerializer(DanmakuSegmentItem.$serializer.INSTANCE, 0);
                }
            case 21:
                // Returns the shared singleton, so repeated calls give the identical object. Cases
                // 22 and 25 allocate a new one each time instead.
                return DefaultValueHolder.INSTANCE;
            case 22:
                // A new provider built with argument 2 is allocated on each call.
                return new IndexedValueProvider(2);
            case 23:
                {
                    // Same pattern as case 1: the field is read for class initialization, and null
                    // is returned.
                    CompositionLocalRef local = OptionalLocalDefaults.local;
                    return null;
                }
            case 24:
                {
                    // Cases 24, 26 and 27 read the same PlatformLocalDefaults field and differ
                    // only in their fixed result: null, FALSE or TRUE.
                    CompositionLocalRef local = PlatformLocalDefaults.local;
                    return null;
                }
            case 25:
                // Builds a fresh PlatformLocalValue on every invoke; no instance is reused.
                return new PlatformLocalValue();
            case 26:
                {
                    CompositionLocalRef local = PlatformLocalDefaults.local;
                    return Boolean.FALSE;
                }
            case 27:
                {
                    CompositionLocalRef local = PlatformLocalDefaults.local;
                    return Boolean.TRUE;
                }
            case 28:
                // The helper receives the name of the local that was not provided. throw null ends
                // the branch for the compiler, and if the helper returned normally the null throw
                // would raise a NullPointerException, so this case never yields a value.
                PlatformLocalDefaults.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            default:
                // Reached for any id other than 0–28. Like case 28 it never returns, but it
                // reports a different local name.
                PlatformLocalDefaults.noLocalProvidedFor("LocalAutofillManager");
                throw null;
        }
    }
}
