package qualatra.splitcompat;

import qualatra.splitsupport.ModuleNamesSupplier;

import java.util.Set;

/**
 * Supplies module names for the owner given at construction by calling
 * SplitInstallState.collectModuleNames on every request.
 */
public final class ModuleNameProvider implements ModuleNamesSupplier {

    public final SplitInstallState owner;

    public ModuleNameProvider(SplitInstallState owner) {
        this.owner = owner;
    }

    @Override
    public final Set getModuleNames() {
        return SplitInstallState.collectModuleNames(this.owner);
    }
}
