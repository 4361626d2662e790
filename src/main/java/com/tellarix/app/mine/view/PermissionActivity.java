/*
 * Shows whether the app holds location, phone, camera/storage, photo-storage and microphone
 * permissions, and lets the user request any that are not yet held. initEventAndData checks each
 * grant through PackageManager once at start and relabels each granted row to "已允许". getPermisson
 * only writes the requested permissions and their labels to the log. Clicking a row whose text
 * still contains "设置" asks MPermissionHelper for the matching permissions, and either the helper
 * callback or onRequestPermissionsResult relabels the row when access is granted. The
 * privacy-policy row opens a web page through IntentManager instead.
 */
package com.tellarix.app.mine.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseTitleActivity {

    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.tv_duxie)
    TextView tvDuxie;
    @BindView(R.id.tv_tongxunlu)
    TextView tvTongxunlu;
    @BindView(R.id.tv_xiangce)
    TextView tvXiangce;
    @BindView(R.id.tv_miankefeng)
    TextView tvMiankefeng;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    /**
     * Built in initEventAndData before any click can reach onViewClicked, which relies on it being
     * non-null.
     */
    private MPermissionHelper permissionHelper;

    private PackageManager pm;

    /**
     * Fixed package name used for every checkPermission query below; getPermisson instead resolves
     * the name from the Context.
     */
    private String packageName = "com.tellarix.app";
    /**
     * Receives each requested permission name in manifest order, and is rebuilt from empty on
     * every initEventAndData call.
     */
    private List<String> mPermission;

    @Override
    protected void initEventAndData() {
        // The title must be set before the grant checks; the checks only touch the row labels.
        setTitle("系统权限设置");
        permissionHelper = new MPermissionHelper(this);

        // One try covers every check, so a NameNotFoundException from getPackageInfo skips all the
        // relabelling and leaves every row at its layout text.
        try {
            mPermission = new ArrayList<>();
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(packageName,
                            PackageManager.GET_PERMISSIONS);
            // GET_PERMISSIONS is what fills requestedPermissions; without that flag the array is
            // not populated.
            String[] requestedPermissions = packageInfo.requestedPermissions;
            for (int i = 0; i < requestedPermissions.length; i++) {
                System.out.println("权限列表=---" + requestedPermissions[i].toString());
                mPermission.add(requestedPermissions[i].toString());
            }
            PackageManager pkgManager = getPackageManager();
            //android.permission.ACCESS_FINE_LOCATION 定位权限
            //android.permission.CALL_PHONE 通讯录
            //android.permission.READ_EXTERNAL_STORAGE 相册

            //判断是否开启 定位权限
            boolean sdCardWritePermission = pkgManager.checkPermission("android.permission.ACCESS_FINE_LOCATION", packageName) == PackageManager.PERMISSION_GRANTED || pkgManager.checkPermission("android.permission.ACCESS_COARSE_LOCATION", packageName) == PackageManager.PERMISSION_GRANTED;

            // Location counts as granted if either the fine or the coarse permission is held; when
            // neither is held, the label is not touched.
            if (sdCardWritePermission) {
                //有权限
                tvWeizhi.setText("已允许");
                // Every granted row gets this same colour, both here and in the grant callbacks
                // below.
                tvWeizhi.setTextColor(getResources().getColor(R.color.color_9));

            }
            //判断是否开启通讯录权限
            boolean sdCardWritePermissions = pkgManager.checkPermission("android.permission.CALL_PHONE", packageName) == PackageManager.PERMISSION_GRANTED;

            // This row is judged by CALL_PHONE alone, although the click handler requests both
            // CALL_PHONE and READ_PHONE_STATE.
            if (sdCardWritePermissions) {
                //有权限
                tvTongxunlu.setText("已允许");
                tvTongxunlu.setTextColor(getResources().getColor(R.color.color_9));

            }
            //相机/读写权限
            boolean fhCardWritePermissions = pkgManager.checkPermission("android.permission.CAMERA", packageName) == PackageManager.PERMISSION_GRANTED && pkgManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", packageName) == PackageManager.PERMISSION_GRANTED;

            // Both CAMERA and READ_EXTERNAL_STORAGE must be granted: with camera granted but
            // storage denied, the row keeps its layout text.
            if (fhCardWritePermissions) {
                //有权限
                tvDuxie.setText("已允许");
                tvDuxie.setTextColor(getResources().getColor(R.color.color_9));

            }
            //相册
            boolean fhvCardWritePermissions = pkgManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", packageName) == PackageManager.PERMISSION_GRANTED;

            // Uses the same READ_EXTERNAL_STORAGE check as the row above, so a storage grant alone
            // relabels this row and not that one.
            if (fhvCardWritePermissions) {
                //有权限
                tvXiangce.setText("已允许");
                tvXiangce.setTextColor(getResources().getColor(R.color.color_9));

            }
            //麦克风
            boolean fhvvCardWritePermissions = pkgManager.checkPermission("android.permission.RECORD_AUDIO", packageName) == PackageManager.PERMISSION_GRANTED;

            if (fhvvCardWritePermissions) {
                //有权限
                tvMiankefeng.setText("已允许");
                tvMiankefeng.setTextColor(getResources().getColor(R.color.color_9));

            }
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed; the method still goes on to getPermisson.
            e.printStackTrace();
            System.out.println("权限列表=---" + e.getMessage());
        }

        // Runs after the labels are set and has no effect on the UI; it only writes log output.
        getPermisson(this);
    }

    //打印应用申请的各项权限信息
    private void getPermisson(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // The inner getPackageInfo call only resolves this app's own package name, and the
            // outer call fetches that package's requested permissions.
            String permissions[] = pm
                    .getPackageInfo(
                            pm.getPackageInfo(context.getPackageName(), 0).packageName,
                            PackageManager.GET_PERMISSIONS).requestedPermissions;
            // The catch sits outside the loop, so a NameNotFoundException from any lookup stops
            // logging at that index.
            for (int i = 0; i < permissions.length; i++) {
                String permName = permissions[i];
                PermissionInfo pInfo = pm.getPermissionInfo(permName, 0);
                // Looks up the group named by the permission, so each entry logs its group label,
                // its own label and its description.
                PermissionGroupInfo pgInfo = pm.getPermissionGroupInfo(pInfo.group, 0);
                Log.d("dev权限---permName=" + i, permName);

                Log.d("dev权限--loadLabel-" + i, pgInfo.loadLabel(pm).toString());
                Log.d("dev权限---" + i, pInfo.loadLabel(pm).toString());

                //描述
                String loadDescription = String.valueOf(pInfo.loadDescription(pm));
                Log.d("dev权限---" + i, loadDescription);

            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }


    /**
     * All six rows share this single handler, and the view id chooses the branch.
     */
    @OnClick({R.id.tv_weizhi, R.id.tv_duxie, R.id.tv_tongxunlu, R.id.tv_xiangce, R.id.tv_miankefeng, R.id.tv_yszc})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_weizhi:
                // A row already relabelled to "已允许" no longer contains "设置", so clicking it
                // returns without asking again.
                if (!EditTextUtil.getTextViewContent(tvWeizhi).contains("设置")) {
                    return;
                }
                //定位权限
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        tvWeizhi.setText("已允许");
                        tvWeizhi.setTextColor(getResources().getColor(R.color.color_9));

                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                // The label changes only in the success callback; denial leaves it unchanged.
                break;
            case R.id.tv_duxie:
                // The order of the requested permissions matters: WRITE_EXTERNAL_STORAGE comes
                // first, which is the key onRequestPermissionsResult switches on.
                if (!EditTextUtil.getTextViewContent(tvDuxie).contains("设置")) {
                    return;
                }
                //读写权限
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        tvDuxie.setText("已允许");
                        tvDuxie.setTextColor(getResources().getColor(R.color.color_9));

                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                break;
            case R.id.tv_tongxunlu:
                if (!EditTextUtil.getTextViewContent(tvTongxunlu).contains("设置")) {
                    return;
                }
                //通讯录
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        tvTongxunlu.setText("已允许");
                        tvTongxunlu.setTextColor(getResources().getColor(R.color.color_9));

                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);

                break;
            case R.id.tv_xiangce:

                if (!EditTextUtil.getTextViewContent(tvXiangce).contains("设置")) {
                    return;
                }
                //相册
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        tvXiangce.setText("已允许");
                        tvXiangce.setTextColor(getResources().getColor(R.color.color_9));

                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_miankefeng:
                if (!EditTextUtil.getTextViewContent(tvMiankefeng).contains("设置")) {
                    return;
                }
                //麦克风
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        tvMiankefeng.setText("已允许");
                        tvMiankefeng.setTextColor(getResources().getColor(R.color.color_9));

                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.RECORD_AUDIO);

                break;
            case R.id.tv_yszc:
                //隐私政策
                intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://rules.app.example/detail?mtag=41&detail_id=12");
                // Sends the title and URL extras to the common web screen.
                IntentManager.commonWebActivity(PermissionActivity.this, intent);
                break;
        }
    }

    /**
     * Relabels a row from the system's permission result, choosing the row by the first permission
     * name in the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty result, as happens when a request is cancelled, has no first name to switch on.
        if (permissions == null || permissions.length == 0) {
            return;
        }

        Log.d("dev----------权限-", permissions[0].toString());
        switch (permissions[0]) {
            case Manifest.permission.ACCESS_FINE_LOCATION:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许

                    //有权限
                    tvWeizhi.setText("已允许");
                    tvWeizhi.setTextColor(getResources().getColor(R.color.color_9));

                }
                break;

            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // Requires two results, because this request was WRITE_EXTERNAL_STORAGE then
                // CAMERA; index 1 is the camera result.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//允许
                    //有权限
                    tvDuxie.setText("已允许");
                    tvDuxie.setTextColor(getResources().getColor(R.color.color_9));

                }
                break;

            case Manifest.permission.CALL_PHONE:
                // The request was CALL_PHONE then READ_PHONE_STATE, and both must be granted.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//允许
                    //有权限
                    tvTongxunlu.setText("已允许");
                    tvTongxunlu.setTextColor(getResources().getColor(R.color.color_9));

                }
                break;
            // This is only reached when READ_EXTERNAL_STORAGE is the first name, which is true of
            // the photo row's request and not of the storage/camera row's.
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                    //有权限
                    tvXiangce.setText("已允许");
                    tvXiangce.setTextColor(getResources().getColor(R.color.color_9));

                }
                break;
            case Manifest.permission.RECORD_AUDIO:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                    //有权限
                    tvMiankefeng.setText("已允许");
                    tvMiankefeng.setTextColor(getResources().getColor(R.color.color_9));

                }
                break;
        }


    }

    /**
     * Has no presenter; this screen reads state straight from PackageManager.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_permission;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Returning false means the base class's transition mode below is not used, so null is
        // returned there.
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


}
