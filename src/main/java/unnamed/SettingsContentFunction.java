/*
 * A three-argument composable body whose Composer and changed bits arrive as the second and third
 * arguments, with classId choosing the screen. classId 0 draws a reminder-days section in a
 * BoxScope. When enabled it shows an info card whose content is an ActionBlockContent over the
 * entry, change callback and label, plus a reminder footnote; otherwise it shows only a footnote
 * asking the user to turn the switch on. classId 1 draws the app top bar over a Backdrop, titled
 * with the server name. Each branch calls skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SettingsContentFunction implements Function3 {
   public final int classId;
   public final Object data;
   public final boolean enabled;
   public final Object dependency;
   public final Object label;

   public SettingsContentFunction(boolean enabled, PreferenceEntry data, Function1 dependency, String label) {
      this.classId = 0;
      this.enabled = enabled;
      this.data = data;
      this.dependency = dependency;
      this.label = label;
   }

   public SettingsContentFunction(HomePageEditorUiState data, boolean enabled, ScrollBehavior dependency, ClickAction label) {
      this.classId = 1;
      this.data = data;
      this.enabled = enabled;
      this.dependency = dependency;
      this.label = label;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      UnitValue unit = UnitValue.INSTANCE;
      boolean enabled = this.enabled;
      switch (this.classId) {
         case 0: {
            PreferenceEntry entry = (PreferenceEntry)this.data;
            Function1 onChange = (Function1)this.dependency;
            String text = (String)this.label;
            BoxScope scope = (BoxScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // shouldRun is false only when the 16 bit is set and the lowest bit is clear; e.g.
            // changed 16 gives false, while 17 or 0 gives true.
            boolean shouldRun = (changed & 17) != 16;
            int forceFlag = 1 & changed;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               if (enabled) {
                  // Each branch opens its own group under a distinct key, so toggling enabled
                  // replaces one group with the other instead of reusing its slots.
                  composerImpl.startReplaceGroup(1859297135);
                  ComposeUtils.InfoCard("保号天数", null, ChangedBits.rememberLambda(1319802230, new ActionBlockContent(entry, onChange, text), composerImpl), composerImpl, 390, 2);
                  MiuixTheme theme = MiuixTheme.INSTANCE;
                  TypographyStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
                  TextKt.Text_Nvy7gAk("系统会在到期前一天发送通知提醒观看。", null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 6, 0, 131066);
                  composerImpl.end(false);
               } else {
                  composerImpl.startReplaceGroup(1859842828);
                  MiuixTheme theme = MiuixTheme.INSTANCE;
                  TypographyStyle footnote1 = theme.getTextStyles(composerImpl, 6).getFootnote1();
                  TextKt.Text_Nvy7gAk("打开开关后可设置保号提醒天数。", null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 6, 0, 131066);
                  composerImpl.end(false);
               }
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            HomePageEditorUiState state = (HomePageEditorUiState)this.data;
            ScrollBehavior behavior = (ScrollBehavior)this.dependency;
            ClickAction action = (ClickAction)this.label;
            Backdrop backdrop = (Backdrop)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // When neither of the 6 bits records the backdrop's state yet, it is checked here: the
            // 8 bit selects changedInstance over changed, and the result adds 4 if it changed or 2
            // if not.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(backdrop) : ((ComposerImpl)composer).changedInstance(backdrop)) ? 4 : 2;
            }

            // shouldRun is false only when the bits under mask 19 equal 18; e.g. 18 (backdrop
            // unchanged, 16 set, lowest bit clear) allows a skip, while 20 or 19 runs the body.
            boolean shouldRun = (changed & 19) != 18;
            int forceFlag = 1 & changed;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
               ServerInfo server = state.server;
               String serverName;
               if (server != null) {
                  serverName = server.name;
               } else {
                  serverName = null;
               }

               // A missing server or server name yields an empty title.
               String title = serverName == null ? "" : serverName;
               long background;
               // When enabled, an empty group is kept and the bar is transparent; otherwise the
               // theme's surface colour is read inside its group.
               if (enabled) {
                  composerImpl.startReplaceGroup(1521811593);
                  composerImpl.end(false);
                  background = Color2.Transparent;
               } else {
                  composerImpl.startReplaceGroup(1521812869);
                  background = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurface_0d7_KjU();
                  composerImpl.end(false);
               }

               MathUtils.AppTopBar(title, false, null, background, 0L, behavior, ChangedBits.rememberLambda(-3667461, new BackdropLambda(action, backdrop, 2), composerImpl), null, null, composerImpl, 1572864, 406);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
