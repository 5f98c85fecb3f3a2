// Stand-in for Play Feature Delivery's SplitInstallManager (com.google.android.play), which is not
// served here. No language split is installed and an install request fails.
package com.google.android.play.core.splitinstall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class SplitInstallManager {
    public Task<Integer> startInstall(SplitInstallRequest request) {
        return Tasks.forException(new UnsupportedOperationException("Split install is not available"));
    }

    public Set<String> getInstalledLanguages() {
        return Collections.emptySet();
    }
}
