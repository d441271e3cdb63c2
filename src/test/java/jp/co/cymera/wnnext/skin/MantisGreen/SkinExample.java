/*
 * Loads the installed skin package through a package context and prints one line per entry of the
 * comma-separated skin.names property, each entry written as type/name. The entry's type picks how
 * its value is shown: a color as hex, a drawable as class and size, a string as text, and anything
 * else as the view class inflated from a layout.
 */
package jp.co.cymera.wnnext.skin.MantisGreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands for the keyboard app, which is not part of this project: opens the skin by its package
 * name and prints what it reads for each type/name in the system property skin.names.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinExample {
    private static final String PACKAGE = "jp.co.cymera.wnnext.skin.MantisGreen";

    @Test
    public void printSkin() throws Exception {
        Context skin = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0);
        Resources res = skin.getResources();
        // Every entry must hold a slash, because part[1] is read. With the property unset, the
        // single empty entry has no part[1] and the read throws.
        for (String typeName : System.getProperty("skin.names", "").split(",")) {
            String[] part = typeName.split("/");
            // getIdentifier returns 0 when the type/name pair is absent, so a missing entry is
            // reported and skipped instead of failing the lookup.
            int id = res.getIdentifier(part[1], part[0], PACKAGE);
            if (id == 0) {
                System.out.println(typeName + ": not in this skin");
                continue;
            }
            String value;
            switch (part[0]) {
                case "color":
                    // Prints the packed ARGB int as eight hex digits, so opaque red 0xFFFF0000
                    // prints as #FFFF0000.
                    value = String.format("#%08X", res.getColor(id, null));
                    break;
                case "drawable":
                    Drawable drawable = res.getDrawable(id, null);
                    value = drawable.getClass().getSimpleName() + " "
                            + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
                    break;
                case "string":
                    value = res.getString(id);
                    break;
                default:
                    // Any type other than color, drawable or string is inflated as a layout, so a
                    // non-layout type here fails.
                    value = LayoutInflater.from(skin).inflate(id, null).getClass().getSimpleName();
            }
            System.out.println(typeName + ": " + value);
        }
    }
}
