package unnamed;

import android.content.Intent;

public class ActivityLaunchers {
    static final ClientKeyDecoderB contract =
            ClientKeyDecoderB.of(StartButtonText.getText(""));
    public static ConfigOption<Intent> intentLauncher =
            ActivityLaunchers.contract.create(FinishButtonText.getText(""));
}
