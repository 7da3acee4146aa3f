/*
 * Drives the in-app update. checkUpdate compares the installed versionCode with an offered one;
 * when the offered one is higher and the network is up, it stores the URL and shows a prompt.
 * Confirming leads to showProgressDialog, which shows a progress bar and starts DownloadTask on a
 * new thread. That task and ProgressHandler share this object's package-private fields: progress,
 * cancelled, outputStream and progressBar. When the download ends, the handler calls installApk,
 * which checks the package name and signatures before opening the installer.
 */
package com.selvavik.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.selvavik.R;
import com.selvavik.config.ApiConfig;
import com.selvavik.config.AppConstants;
import com.selvavik.net.NetworkUtils;
import com.selvavik.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateManager {

	/**
	 * Stays null until showProgressDialog inflates the layout; ProgressHandler's messages come
	 * only from the download started right after that.
	 */
	ProgressBar progressBar;
	Context context;
	// 取消更新
	boolean cancelled = false;
	// 下载进度，默认0
	int progress = 0;
	// 新版本下载路径
	String downloadUrl = null;
	/**
	 * 更新进度条
	 */
	@SuppressLint("HandlerLeak")
	Handler progressHandler = new ProgressHandler(this);
	/**
	 * 下载文件输出流
	 */
	FileOutputStream outputStream;
	/**
	 * 下载文件的线程
	 */
	private Runnable downloadRunnable = new DownloadTask(this);

	/**
	 * Field initializers run before this body. They create ProgressHandler, which binds to the
	 * calling thread's looper, so construct this on the UI thread. They also create the single
	 * DownloadTask that every download reuses.
	 */
	public UpdateManager(Context context) {
		this.context = context;
	}

	/**
	 * 显示更新进度条对话框
	 */
	public void showProgressDialog() {
		// The dialog's Cancel button sets cancelled through CancelClickListener; the download
		// begins as soon as the dialog is shown.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.version_up_ing);
		LayoutInflater li = LayoutInflater.from(context);
		View view = li.inflate(R.layout.layout_update_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.pb_update_progress);
		builder.setView(view);
		builder.setNegativeButton("取消", new CancelClickListener(this));
		Dialog downloadDialog = builder.create();
		downloadDialog.show();
		startDownload();
	}

	/**
	 * 开始下载文件
	 */
	private void startDownload() {

		// Each call starts a new thread that runs the same DownloadTask instance.
		new Thread(downloadRunnable).start();
	}

	/**
	 * 检查软件是否有更新版本
	 */
	public void checkUpdate(String upVersionDesc, int versionCode, String downloadUrl) {
		// Stays -1 only if the package lookup throws, and then the catch ends the method without
		// any toast.
		int versionCodeCurr = -1;
		try {
			versionCodeCurr = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;

			// Example: installed 3 and offered 4 goes on to the network check; an offer of 3 or
			// lower shows the up-to-date toast.
			if(versionCodeCurr < versionCode) {
				// Network is checked only here, before the prompt, and not again when the download
				// starts.
				if(NetworkUtils.isNetworkAvailable(context)) {
					//显示提示对话框
					this.downloadUrl = downloadUrl;
					showUpdateDialog();
				} else {
					ToastUtils.show(context, R.string.internet_mis);
				}
			} else {
				ToastUtils.show(context, R.string.version_newest);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示软件更新对话框
	 */
	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.version_update);
		builder.setMessage(R.string.version_update_or);
		// 更新
		builder.setPositiveButton(R.string.update, new ConfirmUpdateListener(this));
		// 稍后更新
		builder.setNegativeButton(R.string.ignore_now, new IgnoreListener(this));
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}

	/**
	 * 安装APK
	 */
	final void installApk() {
		// The same path DownloadTask writes to.
		File apkFile = new File(ApiConfig.updateApkDir + AppConstants.appDirName);
		if (!apkFile.exists()) {

			return;
		}
		// A file that fails the package or signature check is left on disk and nothing is shown.
		if (!hasSameSignature(apkFile)) {
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * 校验APK包名及签名与当前应用一致
	 */
	private boolean hasSameSignature(File apkFile) {
		PackageManager pm = context.getPackageManager();
		// getPackageArchiveInfo returns null when the file cannot be parsed as a package.
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// Rejects the file when it has no readable signatures or a package name that differs from
		// the running app's.
		if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
				|| !context.getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Comparing sets ignores order and duplicates: installed {A, B} matches archive {B,
			// A}, but {A} does not match {A, B}.
			return installedInfo.signatures != null
					&& new HashSet<Signature>(Arrays.asList(installedInfo.signatures)).equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

}
