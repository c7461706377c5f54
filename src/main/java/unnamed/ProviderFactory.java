/*
 * ProviderSource whose get builds a new object on every call, with the kind chosen by classId: 0
 * yields an EmbyRepository and any other value a ServiceGraph. Each branch pulls its inputs from
 * the three held providers at the time of the call.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ProviderSource {
    public final int classId;
    public final LazyProvider firstProvider;
    public final LazyProvider secondProvider;
    public final ProviderSource thirdProvider;

    public ProviderFactory(LazyProvider sto, LazyProvider embyAuthRepository, ProviderSource namingPreferenceKey, int i) {
        this.classId = i;
        this.firstProvider = sto;
        this.secondProvider = embyAuthRepository;
        this.thirdProvider = namingPreferenceKey;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        ProviderSource wrapper = this.thirdProvider;
        LazyProvider vcp = this.secondProvider;
        LazyProvider mfp = this.firstProvider;
        // classId 0 needs a ProviderWrapper as the third provider. Other ids cast the three
        // providers to RequestContextHolder, VcProvider and AppProviderHolder, so a mismatched
        // construction fails with ClassCastException in get.
        switch (i) {
            case 0:
                Context mediaFolderPathBuilder = (Context) mfp.get();
                ClientFactory embyAuthRepository = (ClientFactory) vcp.get();
                ServerSettings repository = (ServerSettings) ((ProviderWrapper) wrapper).get();
                return new EmbyRepository(mediaFolderPathBuilder, embyAuthRepository, repository, 10);
            default:
                // Fresh helper objects are built on each call, so separate ServiceGraph instances
                // never share them.
                CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder(18);
                ModuleLoader callResponseDeserializer = new ModuleLoader(15);
                RequestContext mediaFolderPathBuilder2 = (RequestContext) ((RequestContextHolder) mfp).get();
                VcConfig cot = (VcConfig) ((VcProvider) vcp).get();
                ResourceHolder2 aar = (ResourceHolder2) ((AppProviderHolder) wrapper).get();
                return new ServiceGraph(cacheKeyBuilder, callResponseDeserializer, mediaFolderPathBuilder2, cot, aar);
        }
    }
}
