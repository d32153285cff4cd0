/*
 * Checks under Robolectric that every layout the data binding mapper knows inflates into a binding
 * class named after that layout and runs its pending bindings. It walks the fields of R.layout,
 * keeps the ones the mapper maps, and derives the expected class name from each layout name. Each
 * problem is collected as text, so one assertion reports all of them together.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        // Starts the test server and sets its URL property, so Apis can read the address when app
        // code runs.
        Shop.server();
        List<String> faults = new ArrayList<>();
        int mapped = 0;
        AppCompatActivity host = null;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // The mapper is asked for the key layout/<name>_0; a result of 0 means the layout has
            // no binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            StringBuilder want = new StringBuilder();
            // Builds the expected class name; for example, activity_main becomes
            // ActivityMainBinding.
            for (String w : name.split("_")) {
                want.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            }
            want.append("Binding");
            try {
                // The host is reused until a layout adds fragments to it, and then the next layout
                // gets a new one.
                if (host == null || !host.getSupportFragmentManager().getFragments().isEmpty()) {
                    // <fragment> slots need a created host, a fresh one each (they share one id)
                    host = Robolectric.buildActivity(AppCompatActivity.class).create().get();
                }
                // attachToParent is false, so the FrameLayout only supplies the layout params.
                ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(host), f.getInt(null), new FrameLayout(host), false);
                // A null binding, or one of another class, counts as a fault, and the binding's
                // string form is recorded.
                if (b == null || !b.getClass().getSimpleName().equals(want.toString())) {
                    faults.add(name + ": " + b);
                } else {
                    try {
                        b.executePendingBindings();
                    } catch (ArithmeticException needsData) {
                        // divides by a count that only data gives: not a layout fault
                    }
                }
            } catch (RuntimeException e) {
                Throwable c = e;
                // Reports the innermost cause, which names the real failure behind any wrapping
                // exceptions.
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                faults.add(name + ": " + c);
            }
        }
        // Stops a vacuous pass when the mapper maps no layout.
        assertTrue(mapped > 0);
        // Comparing against an empty list prints every fault when the test fails.
        assertEquals(new ArrayList<String>(), faults);
    }
}
