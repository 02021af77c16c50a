package com.solrolor.lib.selectapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.bean.AccountManager;
import com.xyz.meiyan.ui.LoginActivity;
import com.xyz.superbeauty.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountState;
import unnamed.AppEnvironment;
import unnamed.AppIconLoader;
import unnamed.AppLaunchManager;
import unnamed.AppListAdapter;
import unnamed.BeautyDataCache;
import unnamed.ConfigStrings;
import unnamed.CurrentAppStore;
import unnamed.ExtraKeys;
import unnamed.ItemClickListener;
import unnamed.PackageManagerWrapper;
import unnamed.ParcelableItem;
import unnamed.StringDecoder;
import unnamed.StringLookup;

public class SelectAppActivity extends Activity {
	private List<StringLookup> apps;
	private ListView listView;
	private AppListAdapter adapter;
	boolean extraFlag = false;
	public static StringLookup findAppByPackage(List<StringLookup> apps, String packageName){
		for(StringLookup app : apps){
			if(app.getPackageName().equals(packageName)){
				return app;
			}
		}
		return null;
	}
	private List<StringLookup> loadAppList(){
		List<StringLookup> list = new ArrayList<>();
		PackageManager pm = AppEnvironment.get().getContext().getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		List<ParcelableItem> hiddenApps = AppLaunchManager.get().getInstalledApps(0);
		for(ParcelableItem item:hiddenApps){
			PackageInfo info = PackageManagerWrapper.get().getPackageInfo(item.name,0, 0);
			StringLookup app = new StringLookup();
			app.setPackageName(item.name);
			app.setIcon(AppIconLoader.loadIcon(AppEnvironment.get().getContext().getPackageManager(),
					item.name));
			app.setName(info.applicationInfo
					.loadLabel(AppEnvironment.get().getPackageManager()).toString());
			list.add(app);
		}
		// Then the non-system apps of the device that are not listed yet
		for(PackageInfo info : packages){
			if ((info.applicationInfo.flags & info.applicationInfo.FLAG_SYSTEM) == 0) {
				String packageName = info.packageName;
				if(findAppByPackage(list, packageName) != null){
					continue;
				}
				StringLookup app = new StringLookup();
				app.setPackageName(packageName);
				app.setIcon(AppIconLoader.loadIcon(AppEnvironment.get()
						.getContext().getPackageManager(), packageName));
				app.setName(info.applicationInfo
						.loadLabel(AppEnvironment.get().getPackageManager()).toString());
				list.add(app);
			}
		}
		return list;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectapp);
		extraFlag = getIntent().getBooleanExtra(StringDecoder.decode("\\3Z7["), false);
		((ImageView) findViewById(R.id.payback2))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});

		apps = loadAppList();
		listView = (ListView) findViewById(R.id.listApps);
		adapter = new AppListAdapter(this, apps);
		listView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				StringLookup item = apps.get(position);
				if (item != null) {
					String packageName = item.getPackageName();
					if (packageName != null && !packageName.isEmpty()) {
						AccountManager manager = BeautyDataCache
								.getAccount(SelectAppActivity.this);
						if (manager == null || !manager.isAlive()) {
							startActivity(new Intent(SelectAppActivity.this,
									LoginActivity.class));
						} else {
							AccountState state = new AccountState(
									SelectAppActivity.this);
							if (!state.isValid()) {
								Toast.makeText(SelectAppActivity.this,
										ConfigStrings.decode(""
												+ "\u5240\u634a\u5ed3\u7500\u4e7d~\u000ex\u723e\u676b\uff4b\u8bdf\u510f\u516d\u507b\u4f32\u541f"),
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(SelectAppActivity.this,
										ExtraKeys.decode(""
												+ "\u525d\u633b\u624a\u52c6{"),
										Toast.LENGTH_SHORT).show();
								Intent intent = null;
								intent = new Intent(SelectAppActivity.this,
										DoubleOpenActivity.class);
								intent.putExtra(DoubleOpenActivity.LAUNCH_KEY,
										packageName);
								CurrentAppStore.setCurrentApp(SelectAppActivity.this, packageName);
								startActivity(intent);
								finish();
							}
						}
					}
				}
			}
		});
	}

}
