// Stand-in for JEI's IDrawable (host stand-in, see README).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
