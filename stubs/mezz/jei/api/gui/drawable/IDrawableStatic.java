// Stand-in for JEI's IDrawableStatic (host stand-in, see README).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
