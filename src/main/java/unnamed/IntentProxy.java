package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.annotation.RequiresApi;

import com.welnovia.lib.component.NativeManager;
import com.solrolor.lib.bean.GetSplashADRequest;

import java.io.File;
import java.util.ListIterator;

/**
 * 包装的Intent
 */
public class IntentProxy {
  public static final String EXTRA_USER_ID = "extra_userid";
  public static final String EXTRA_INTENT = "extra_intent";
  public static final String EXTRA_ACTION = "extra_action";
  /**
   * 用户ID；-1 表示未指定
   */
  public int userId;

  public Intent intent;
  public String action;

  public IntentProxy(Intent intent) {
    String action = intent.getAction();
    if (!TextUtils.isEmpty(action) && PlaceClassNames.isBlockedName(action)) {
      userId = -1;
      this.intent = intent;
      this.action = intent.getAction();
    } else {
      userId = intent.getIntExtra(EXTRA_USER_ID, -1);
      this.intent = intent.getParcelableExtra(EXTRA_INTENT);
      this.action = intent.getStringExtra(EXTRA_ACTION);
    }
  }

   /**
   * @param userId 用户ID
   * @param intent 原始的意图
   */
  public IntentProxy(int userId, Intent intent) {
    this.userId = userId;
    this.intent = intent;
    this.action = intent.getAction();
  }

  private static String buildActionName(ComponentName component) {
    return AppContextHolder.getContext().getPackageName() + GetSplashADRequest.decodeString("") + component.getPackageName() + TypeKeys.decodeType("") + component.getClassName();
  }

  public static IntentFilter createIntentFilter(ComponentName component) {
    String act = buildActionName(component);
    return new IntentFilter(act);
  }

  @RequiresApi(api = 23)
  public static IntentFilter mapFilterActions(IntentFilter intentFilter) {
    if (intentFilter != null) {
      if (BuildFlags.isNewApi()) {
        ArraySet<String> actions = IntentFilterAccess.arraySetAccess.getActions(intentFilter);
        ArraySet<String> novl = new ArraySet<>();
        for (int i = 0; i < actions.size(); ++i) {
          String o = actions.valueAt(i);
          if (!PlaceClassNames.isBlockedName(o)) {
            String vl = buildActionName(new ComponentName("", o));
            if (vl != null) {
              novl.add(vl);
            }
          }
        }

        IntentFilterAccess.arraySetAccess.setActions(intentFilter, novl);
      } else {
        ListIterator<String> it = IntentFilterAccess.listAccess.getActions(intentFilter).listIterator();
        while (it.hasNext()) {
          String o = it.next();
          if (!PlaceClassNames.isBlockedName(o)) {
            String vl = buildActionName(new ComponentName("", o));
            if (vl != null) {
              it.set(vl);
            }
          }
        }
      }
    }

    return intentFilter;
  }

  private Intent redirectFileData(Intent intent) {
    if (intent == null) {
      return null;
    }
    Uri dataUri = intent.getData();
    if (dataUri == null) {
      return intent;
    }
    String scheme = dataUri.getScheme();
    if (!"file".equalsIgnoreCase(scheme) && !"content".equalsIgnoreCase(scheme)) {
      return intent;
    }
    String path = dataUri.getPath();
    if (path == null) {
      return intent;
    }
    path = NativeManager.getRedirectedPath(path);
    File file = new File(path);
    if (!file.exists()) {
      return intent;
    }
    intent.setData(Uri.fromFile(file));
    return intent;
  }

  // Walks the string from the end, XOR-ing characters alternately with 0x35 and 0x40
  public static String unscramble(Object obj) {
    String str = (String) obj;
    int length = str.length();
    char[] chars = new char[length];
    int index = length - 1;
    while (index >= 0) {
      chars[index] = (char) (str.charAt(index) ^ 0x35);
      int prev = index - 1;
      if (prev < 0) {
        break;
      }
      chars[prev] = (char) (str.charAt(prev) ^ 0x40);
      index -= 2;
    }
    return new String(chars);
  }

  public Intent buildLaunchIntent() {
    Intent intent = this.intent.cloneFilter();
    intent.setComponent(null);
    intent.setPackage(null);
    if (!TextUtils.isEmpty(this.action)) {
      intent.setAction(buildActionName(new ComponentName("", this.action)));
    } else if (this.intent.getComponent() != null) {
      intent.setAction(buildActionName(this.intent.getComponent()));
    }
    intent.putExtra(EXTRA_USER_ID, this.userId);
    intent.putExtra(EXTRA_INTENT, this.intent);
    intent.putExtra(EXTRA_ACTION, this.action);
    return intent;
  }

  public Intent resolveIntent() {
    if (!TextUtils.isEmpty(this.action)) {
      if (PlaceClassNames.collectedNames.contains(this.action)) {
        return null;
      }
      if (GetSplashADRequest.decodeString("").equals(this.action)) {
        return redirectFileData(this.intent);
      }
      if (TypeKeys.decodeType("").equals(this.action)
          || GetSplashADRequest.decodeString("").equals(this.action)) {
        return MultiIntent.wrapShortcutIntent(this.intent);
      }
      if (TypeKeys.decodeType("").equals(this.action)) {
        return MultiIntent.wrapIntent(this.intent);
      }
    }
    return buildLaunchIntent();
  }
}
