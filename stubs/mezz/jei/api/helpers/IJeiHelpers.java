// Stand-in for JEI's IJeiHelpers (host stand-in, see README).
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
