/*
 * Walks every nested class of R by reflection and checks that each field's id names a resource
 * whose type and entry name match the class and field name. Each resource is then loaded through
 * the API for its type, so a broken resource fails the test, and a type with no check fails
 * outright.
 */
package com.zennobex.hopscotchmathaddition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyConstantReachesAWorkingResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // R fields are static, so getInt takes null in place of an instance.
                int id = field.getInt(null);
                // Style names use dots that R writes as underscores, so Theme_ZennoBexMathAddition
                // is compared as Theme.ZennoBexMathAddition.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                String where = "R." + typeName + "." + field.getName();
                assertEquals(where, typeName, resources.getResourceTypeName(id));
                assertEquals(where, name, resources.getResourceEntryName(id));
                load(typeName, name, id, where);
            }
        }
    }

    private void load(String typeName, String name, int id, String where) throws Exception {
        switch (typeName) {
            case "drawable":
            case "mipmap":
                assertNotNull(where, context.getDrawable(id));
                break;
            case "layout":
                assertNotNull(where, LayoutInflater.from(context).inflate(id, null));
                break;
            case "string":
                assertFalse(where, resources.getString(id).isEmpty());
                break;
            case "color":
                // Color and style have no assertion here: the test passes only if the call itself
                // does not throw.
                resources.getColor(id, null);
                break;
            case "font":
                assertNotNull(where, resources.getFont(id));
                break;
            case "xml":
                XmlResourceParser parser = resources.getXml(id);
                // Skips the document start and any text until the first element, whose tag name
                // must then be present.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                assertNotNull(where, parser.getName());
                break;
            case "style":
                resources.newTheme().applyStyle(id, true);
                break;
            case "id":
                // An id has no content to load, so the check is that looking it up by name returns
                // the same constant.
                assertEquals(where, id, resources.getIdentifier(name, "id", context.getPackageName()));
                break;
            default:
                // Any R type without a case fails here, so a new resource type needs its own check
                // added above.
                throw new AssertionError("no check for " + where);
        }
    }
}
