// Stand-in for androidx.compose.ui:ui-viewbinding (not served), needed by Stripe's PaymentSheet.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.viewbinding.ViewBinding;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.ui:ui-viewbinding, of which no version is served here and which
 * Stripe's PaymentSheet needs (PaymentSheetScreen's PrimaryButton). Same JVM signature as the
 * Compose-compiled AndroidViewBinding(factory, modifier = Modifier, update = {}); it delegates to
 * AndroidView with the caller's Composer (no group of its own, like an inline composable). It does
 * not handle fragments inside the binding, unlike the real one.
 */
public final class AndroidViewBindingKt {
    private static final Map<View, ViewBinding> BINDINGS = Collections.synchronizedMap(new WeakHashMap<>());

    private AndroidViewBindingKt() {}

    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> void AndroidViewBinding(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> factory,
            Modifier modifier, Function1<? super T, Unit> update, Composer composer, int changed, int defaults) {
        Modifier mod = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function1<? super T, Unit> upd = (defaults & 4) != 0 ? null : update;
        Function1<Context, View> viewFactory = context -> {
            T binding = factory.invoke(LayoutInflater.from(context), new FrameLayout(context), false);
            BINDINGS.put(binding.getRoot(), binding);
            return binding.getRoot();
        };
        Function1<View, Unit> viewUpdate = view -> {
            if (upd != null) {
                upd.invoke((T) BINDINGS.get(view));
            }
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(viewFactory, mod, viewUpdate, composer, 0, 0);
    }
}
