package unnamed;

import android.content.Context;

public class SettingsItem extends BaseHook {
    public SettingsItem(Context context) {
        super(context);
    }

    @Override
    protected void hook() {
        register(SdkInitHelper.getName(""), new HookTarget(context, null));
    }

    @Override
    public String getKey() {
        return AppKeyProvider.getAppKey("");
    }

    @Override
    public String getSdkName() {
        return SdkInitHelper.getName("");
    }
}
