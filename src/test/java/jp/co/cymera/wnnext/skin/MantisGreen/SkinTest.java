/*
 * Robolectric tests that open the skin by package name in the @Before method, then check that its
 * resources resolve, load and inflate. Most checks look names up through id, which fails the test
 * on a missing resource, so presence is tested along with loading.
 */
package jp.co.cymera.wnnext.skin.MantisGreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens the packaged skin as the keyboard app does and reads it by type and name. */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    private static final String PACKAGE = "jp.co.cymera.wnnext.skin.MantisGreen";

    private Context skin;
    private Resources res;

    @Before
    public void openSkin() throws Exception {
        skin = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0);
        res = skin.getResources();
    }

    /**
     * Fails with a type/name message when getIdentifier returns 0, so a caller never receives a
     * zero id.
     */
    private int id(String type, String name) {
        int id = res.getIdentifier(name, type, PACKAGE);
        assertNotEquals(type + "/" + name + " is not in the skin", 0, id);
        return id;
    }

    @Test
    public void everyIdOfRNamesThatResourceInThePackage() throws Exception {
        // Walks each nested R class, such as R.color. Each public field's int id must resolve back
        // to the name "package:type/field".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(PACKAGE + ":" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyColourLoads() {
        for (Field field : R.color.class.getFields()) {
            // Has no assertion: the test fails only if getColor throws for an id that cannot be
            // loaded.
            res.getColor(id("color", field.getName()), null);
        }
    }

    @Test
    public void everyDrawableLoads() {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), res.getDrawable(id("drawable", field.getName()), null));
        }
    }

    @Test
    public void applicationIsLabelledAppNameAndTheKeyboardShowsAppLabel() {
        // The manifest's application label must be the app_name resource itself, not merely a
        // string with the same text.
        assertEquals(id("string", "app_name"), skin.getApplicationInfo().labelRes);
        assertFalse(res.getString(id("string", "app_label")).isEmpty());
    }

    @Test
    public void mainInflates() {
        // Inflates with a null parent, so only the layout's own parsing and view creation are
        // checked.
        assertNotNull(LayoutInflater.from(skin).inflate(id("layout", "main"), null));
    }
}
