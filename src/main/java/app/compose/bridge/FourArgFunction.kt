/*
 * Packs three four-argument callbacks into one lambda class. Kind decides how the untyped
 * arguments and the single captured target are cast: to render list item content, to resolve a
 * typeface, or to create an SQLite cursor.
 */
package app.compose.bridge

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import font.FixedTypefaceResult
import font.FontFamilySpec
import font.FontStyleSpec
import font.FontSynthesisSpec
import font.FontWeightSpec
import font.TypefaceResolver
import functions.Callback3
import functions.Callback4
import paragraph.ParagraphTypefaces
import runtime.ComposeContext
import runtime.ComposeContextImpl
import sql.SqlQuery
import sqlprogram.QueryProgram
import typeface.TypefaceTracker
import kotlin.jvm.internal.Lambda

/**
 * Four-argument lambda; [kind] selects the body:
 * 0 = list item content, 1 = typeface resolution, else = SQLite cursor factory.
 */
class FourArgFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(4), Callback4 {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (kind) {
        0 -> {
            // Item content: skips when nothing changed, else runs the captured content.
            val scope = a as ListItemScope
            (b as Number).toInt()
            val composer = c as ComposeContext
            var changed = (d as Number).toInt()
            // When the low flag bits 0xe are all zero, the scope's change state is unknown, so it
            // is asked of the composer: 4 is added if the scope changed, 2 if not.
            if ((changed and 0xe) == 0) {
                changed = changed or if ((composer as ComposeContextImpl).changed(scope)) 4 else 2
            }
            // The content is skipped only when the masked bits equal 130 and the composer is
            // skipping. Otherwise the content runs and receives only the 0xe bits.
            if ((changed and 0x28b) == 130 && (composer as ComposeContextImpl).isSkipping()) {
                (composer as ComposeContextImpl).skipToGroupEnd()
            } else {
                (target as Callback3).call(scope, composer, changed and 0xe)
            }
            Unit
        }
        1 -> {
            // Resolves the typeface; results that may still change are tracked.
            val family = a as FontFamilySpec
            val weight = b as FontWeightSpec
            val style = (c as FontStyleSpec).value
            val synthesis = (d as FontSynthesisSpec).value
            val typefaces = target as ParagraphTypefaces
            val result = (typefaces.resolver as TypefaceResolver).resolve(family, weight, style, synthesis)
            // A non-fixed result is pushed onto the front of the tracker chain, with the previous
            // head linked behind it, and its current typeface is returned.
            if (result !is FixedTypefaceResult) {
                val tracker = TypefaceTracker(result, typefaces.tracker)
                typefaces.tracker = tracker
                tracker.typeface as Typeface
            } else {
                result.getValue() as Typeface
            }
        }
        else -> {
            // Cursor factory: binds the query's arguments before creating the cursor.
            val driver = b as SQLiteCursorDriver
            val sql = c as String
            val q = d as SQLiteQuery
            (target as SqlQuery).bindTo(QueryProgram(q))
            SQLiteCursor(driver, sql, q)
        }
    }
}
