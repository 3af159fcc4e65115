/*
 * Turns fixed resource IDs from the app's generated R class into text through one held Android
 * Context, so callers ask for strings by method instead of by ID. Most getters make a single
 * context.getString call with no caching, so each result reflects the Context's current
 * configuration, such as locale, at the moment of the call. The array methods either resolve a
 * string array or hand back its raw array ID for APIs that take an ID. getArrayTimezone alone
 * reshapes data, dropping the first timezone entry. A constructor call with a usable Context must
 * come before any resolving getter.
 */
package com.example.bohalanglib;

import android.content.Context;

// Getters for all string resources, kept in one class
public class StringResourceHelper {
    /**
     * Set only by the constructor and never replaced afterwards in this class; every resolving
     * getter reads it, so a null value here makes each of them throw NullPointerException on first
     * use.
     */
    private Context context;

    /**
     * Gives callers the same Context the getters use, for lookups this class does not wrap.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Stores the argument as given with no null check, so a bad Context surfaces only later when a
     * getter runs.
     */
    public StringResourceHelper(Context pcontext) {
        context = pcontext;
    }

    /**
     * The result is looked up anew on every call rather than stored, so text shown after a
     * configuration change follows whatever the held Context now reports.
     */
    public String getDeviceOffline() {
        return context.getString(R.string.DeviceOffline);
    }

    public String getActive() {
        return context.getString(R.string.active);
    }

    public String getAdjustedDateTime() {
        return context.getString(R.string.adjustDateTime);
    }

    /**
     * Returns the text stored under the androidID resource; it reads no device property, and the
     * same holds for the other identifier-style getters such as ESN, IMEI, serial and model
     * number.
     */
    public String getAndroidID() {
        return context.getString(R.string.androidID);
    }

    public String getAndroidOS() {
        return context.getString(R.string.androidOS);
    }

    /**
     * Four separate app-name resources follow, one per method; changing one string leaves the
     * others untouched.
     */
    public String getAppNameGetStarted() {
        return context.getString(R.string.app_name_GetStarted);
    }

    public String getAppNameBOHAScreen() {
        return context.getString(R.string.app_name_BOHAScreen);
    }

    public String getAppNameBOHAVerify() {
        return context.getString(R.string.app_name_BOHAVerify);
    }

    public String getAppNameUtilityPanel() {
        return context.getString(R.string.app_name_UtilityPanel);
    }

    public String getAppInfo() {
        return context.getString(R.string.app_info);
    }

    public String getApply() {
        return context.getString(R.string.apply);
    }

    public String getApplySettings() {
        return context.getString(R.string.applySettings);
    }

    /**
     * Written on one line but behaves exactly like the multi-line getters around it.
     */
    public String getApplySettingsInProgress() { return context.getString(R.string.applySettingsInProgress); }

    public String getApplyStarted() {
        return context.getString(R.string.applyStarted);
    }

    public String getBack() {
        return context.getString(R.string.back);
    }

    public String getBluetooth() {
        return context.getString(R.string.bluetooth);
    }

    public String getBluetoothSettings() {
        return context.getString(R.string.bluetoothsettings);
    }

    public String getBOHAOps() {
        return context.getString(R.string.bohaops);
    }

    public String getBOHAOpsVersion() {
        return context.getString(R.string.bohaopsversion);
    }

    public String getBOHAVerify() {return context.getString(R.string.bohaverify);}

    public String getBrightness() {
        return context.getString(R.string.brightness);
    }

    /**
     * Like the other version getters, this gives resource text only, not a version read from the
     * running system.
     */
    public String getBuildNumber() {
        return context.getString(R.string.buildnumber);
    }

    public String getCancel() {
        return context.getString(R.string.cancel);
    }

    public String getCannotReverse() {
        return context.getString(R.string.cannotReverse);
    }

    public String getChangeDate() {
        return context.getString(R.string.changeDate);
    }

    public String getChangeTime() {
        return context.getString(R.string.changeTime);
    }

    public String getCloudConnected() {
        return context.getString(R.string.cloudConnected);
    }

    public String getCloudNotConnected() {
        return context.getString(R.string.cloudNotConnected);
    }

    public String getConfigureNetwork() {
        return context.getString(R.string.configureNetwork);
    }

    public String getConnected() {
        return context.getString(R.string.connected);
    }

    public String getConnectionStatus() {
        return context.getString(R.string.connectionStatus);
    }

    public String getConnectionStatusRefreshed() { return context.getString(R.string.connectionStatusRefreshed); }

    public String getCurrentTime() {
        return context.getString(R.string.currentTime);
    }

    /**
     * getString with only an ID does no formatting, so any pattern or placeholder inside the
     * dateformat resource is returned as raw text for the caller to apply.
     */
    public String getDateFormat() {
        return context.getString(R.string.dateformat);
    }

    public String getDeviceConnection() {
        return context.getString(R.string.deviceConnection);
    }

    public String getDeviceInformation() {
        return context.getString(R.string.deviceInformation);
    }

    public String getDeviceOnline() {
        return context.getString(R.string.deviceOnline);
    }

    public String getDiagPanel() {
        return context.getString(R.string.diagPanel);
    }

    public String getDoNotTouch() {
        return context.getString(R.string.doNotTouch);
    }

    public String getEAAgent() { return context.getString(R.string.eaAgent); }

    public String getEditSettings() {
        return context.getString(R.string.editSettings);
    }

    public String getError() {
        return context.getString(R.string.error);
    }

    public String getErrorApplyingSettings() {
        return context.getString(R.string.errorApplyingSettings);
    }

    public String getESN() {
        return context.getString(R.string.esn);
    }

    public String getNotSet() {
        return context.getString(R.string.notSet);
    }

    /**
     * esnValue and esn are distinct resource IDs resolved independently; nothing here joins them.
     */
    public String getESNValue() {
        return context.getString(R.string.esnValue);
    }

    public String getEthernet() {
        return context.getString(R.string.ethernet);
    }

    public String getEthernetConnectedButNoInternet() {
        return context.getString(R.string.ethernetConnectedButNoInternet);
    }

    public String getEthernetMAC() {
        return context.getString(R.string.ethernetmac);
    }

    public String getEthernetSettings() { return context.getString(R.string.ethernetSettings); }

    public String getFinish() {
        return context.getString(R.string.finish);
    }

    public String getFolderLocationError() {
        return context.getString(R.string.folderLocationError);
    }

    public String getGetStarted() {
        return context.getString(R.string.getstarted);
    }

    /**
     * ifconnected1 and ifconnected2 are two distinct resources; this class returns each part alone
     * and never concatenates them, so any joining happens in the caller.
     */
    public String getIfConnected1() {
        return context.getString(R.string.ifconnected1);
    }

    public String getIfConnected2() {
        return context.getString(R.string.ifconnected2);
    }

    public String getIMEI() {
        return context.getString(R.string.imei);
    }

    public String getInactive() {
        return context.getString(R.string.inactive);
    }

    public String getInProgress() {
        return context.getString(R.string.inProgress);
    }

    public String getKernelVersion() {
        return context.getString(R.string.kernelversion);
    }

    public String getLanguage() {
        return context.getString(R.string.language);
    }

    public String getLastKnownDateTime() {
        return context.getString(R.string.lastKnownDateTime);
    }

    public String getLTEActive() {
        return context.getString(R.string.lteActive);
    }

    public String getLTEInactive() {
        return context.getString(R.string.lteInactive);
    }

    public String getLTESignal() {
        return context.getString(R.string.lteSignal);
    }

    public String getManualDateTime() {
        return context.getString(R.string.manualDateTime);
    }

    /**
     * getManualNo and getManualNo2 resolve different IDs, so they may hold different text; one
     * cannot stand in for the other without checking the resources.
     */
    public String getManualNo() {
        return context.getString(R.string.manualNo);
    }

    public String getManualNo2() {
        return context.getString(R.string.manualNo2);
    }

    public String getManualYes() {
        return context.getString(R.string.manualYes);
    }

    /**
     * The numbered message and subMessage getters each map to their own ID, and the number in the
     * method name matches the number in the resource name.
     */
    public String getMessage1() {
        return context.getString(R.string.message1);
    }

    public String getMessage2() {
        return context.getString(R.string.message2);
    }

    public String getMessage3() {
        return context.getString(R.string.message3);
    }

    public String getModelNumber() {
        return context.getString(R.string.modelNumber);
    }

    public String getNext() {
        return context.getString(R.string.next);
    }

    public String getNixAgent() {
        return context.getString(R.string.nixAgent);
    }

    public String getNo() {
        return context.getString(R.string.no);
    }

    public String getNoSyncTime() {
        return context.getString(R.string.noSyncTime);
    }

    public String getNotApplicable() {
        return context.getString(R.string.notApplicable);
    }

    public String getNotApplicableDevice() {
        return context.getString(R.string.notApplicableDevice);
    }

    public String getNotConnected() {
        return context.getString(R.string.notConnected);
    }

    public String getNotReady() {
        return context.getString(R.string.notReady);
    }

    /**
     * Offline text comes from several separate resources here (offline, offlineMessage,
     * offlineClockMessage, plus DeviceOffline above), each fetched by its own lookup.
     */
    public String getOffline() { return context.getString(R.string.offline); }

    public String getOfflineMessage() {
        return context.getString(R.string.offlineMessage);
    }

    public String getOfflineClockMessage() {
        return context.getString(R.string.offlineClockMessage);
    }

    public String getOK() {
        return context.getString(R.string.ok);
    }

    public String getOnline() {
        return context.getString(R.string.online);
    }

    public String getPrint() {
        return context.getString(R.string.print);
    }

    public String getPrintDemoApp() { return context.getString(R.string.printDemoApp); }

    public String getPrintServiceVersion() {
        return context.getString(R.string.printServiceVersion);
    }

    public String getGenerateQRCode() {return context.getString(R.string.generateQRCode); }

    public String getReady() {
        return context.getString(R.string.ready);
    }

    public String getResetOps() {
        return context.getString(R.string.resetOps);
    }

    public String getResetOpsUnavailable() {
        return context.getString(R.string.resetOpsUnavailable);
    }

    public String getSelectTimezone() {
        return context.getString(R.string.selectTimezone);
    }

    public String getSerialNumber() {
        return context.getString(R.string.serialnumber);
    }

    /**
     * deviceNumber and serialnumber are separate IDs even though both sit together here.
     */
    public String getDeviceNumber() {
        return context.getString(R.string.deviceNumber);
    }
    public String getSetDateTimeManual() {
        return context.getString(R.string.setDateTimeManual);
    }

    public String getSetLanguage() {
        return context.getString(R.string.setLanguage);
    }

    public String getSetLanguageToContinue() {
        return context.getString(R.string.setLanguageToContinue);
    }

    public String getSetTimeZone() {
        return context.getString(R.string.setTimeZone);
    }

    public String getSetTimeZoneToContinue(){
        return context.getString(R.string.setTimeZoneToContinue);
    }

    public String getSettingsAppliedCompleted() { return context.getString(R.string.settingsAppliedCompleted); }

    public String getSetupComplete() {
        return context.getString(R.string.setupComplete);
    }

    public String getSubMessage1() {
        return context.getString(R.string.subMessage1);
    }

    public String getSubMessage2() {
        return context.getString(R.string.subMessage2);
    }

    /**
     * The summary getters resolve fixed labels only; they do not read the chosen language,
     * timezone or network.
     */
    public String getSummary() { return context.getString(R.string.summary); }

    public String getSummaryLanguage() {
        return context.getString(R.string.summaryLanguage);
    }

    public String getSummaryTimeZone() {
        return context.getString(R.string.summaryTimeZone);
    }

    public String getSummaryWiFi() { return context.getString(R.string.summaryWiFi); }

    public String getSupport() {
        return context.getString(R.string.support);
    }

    public String getSureFox() {
        return context.getString(R.string.surefox);
    }

    public String getSureLock() {
        return context.getString(R.string.surelock);
    }

    public String getTapNext() {
        return context.getString(R.string.tapNext);
    }

    /**
     * getTapRefresh2 appears before getTapRefresh1 in this class, but each still maps to its own
     * matching ID, so order in the file has no effect.
     */
    public String getTapRefresh2() {
        return context.getString(R.string.tapRefresh2);
    }

    public String getTapRefresh1() {
        return context.getString(R.string.tapRefresh1);
    }

    public String getScanQRCode() {return context.getString(R.string.scanQRCode);}

    public String getTimeZoneLabel() {
        return context.getString(R.string.timeZoneLabel);
    }

    public String getUnableToConnectToInternet() {
        return context.getString(R.string.unableToConnectToInternet);
    }

    public String getUnableToConnectCheckNetworkSettings() {
        return context.getString(R.string.unableToConnectCheckNetworkSettings);
    }

    public String getUnableToConnectToAnyNetwork() {
        return context.getString(R.string.unableToConnectToAnyNetwork);
    }

    public String getUnableToDetermineDeviceModel() {
        return context.getString(R.string.unableToDetermineDeviceModel);
    }

    public String getUpdate() {
        return context.getString(R.string.update);
    }

    public String getUpdateOps() {
        return context.getString(R.string.updateOps);
    }

    /**
     * The userMessage getters carry a level tag from L1 to L5 in both method and resource names;
     * every one is a plain lookup and none selects among levels, so choosing the right line for a
     * screen state is the caller's job.
     */
    public String getUserMessageL1_SelectFinish() {
        return context.getString(R.string.userMessageL1_SelectFinish);
    }

    public String getUserMessageL1_TerminalOffline() {
        return context.getString(R.string.userMessageL1_TerminalOffline);
    }

    public String getUserMessageL1_Connected() {
        return context.getString(R.string.userMessageL1_Connected);
    }

    public String getUserMessageL2_Cloud() {
        return context.getString(R.string.userMessageL2_Cloud);
    }

    public String getUserMessageL3_Note() {
        return context.getString(R.string.userMessageL3_Note);
    }

    public String getUserMessageL3_PlugEthernet() {
        return context.getString(R.string.userMessageL3_PlugEthernet);
    }

    public String getUserMessageL3_ConnectionSuccessful() {
        return context.getString(R.string.userMessageL3_ConnectionSuccessful);
    }

    public String getUserMessageL4_DoNotInterrupt() {
        return context.getString(R.string.userMessageL4_DoNotInterrupt);
    }

    public String getUserMessageL4_ClickOK() {
        return context.getString(R.string.userMessageL4_ClickOK);
    }

    public String getUserMessageL5_ContinueWirelessly() {
        return context.getString(R.string.userMessageL5_ContinueWirelessly);
    }

    public String getUserMessageL5_Blank() {
        return context.getString(R.string.userMessageL5_Blank);
    }

    public String getUtilityFolder() { return context.getString(R.string.utilityFolder); }

    public String getUtilityPanel() {
        return context.getString(R.string.utilityPanel);
    }

    public String getWebBrowser() {
        return context.getString(R.string.webBrowser);
    }

    public String getWiFiConnectedButNoInternet() {
        return context.getString(R.string.wifiConnectedButNoInternet);
    }

    public String getWiFiDisabled() {
        return context.getString(R.string.wifiDisabled);
    }

    public String getWiFiMAC() {
        return context.getString(R.string.wifiMAC);
    }

    public String getWiFiSettings() {
        return context.getString(R.string.wifiSettings);
    }

    public String getYes() {
        return context.getString(R.string.yes);
    }

    public String getSelectLanguage() {
        return context.getString(R.string.selectlanguage);
    }

    /**
     * The 12-hour and 24-hour labels are two independent resources; neither method checks the
     * device's clock setting.
     */
    public String get12HrFormat()
    {
        return context.getString(R.string.TwelveHourFormat);
    }

    public String get24HrFormat()
    {
        return context.getString(R.string.TwentyFourHourFormat);
    }

    /**
     * Entries come back in the order declared in the resource file for the current configuration;
     * unlike getArrayTimezone, nothing is removed.
     */
    public String[] getOptionsForLanguages() {
        return context.getResources().getStringArray(R.array.optionsForLanguages);
    }

    /**
     * Returns the compile-time ID without touching the Context, so it works even if the Context is
     * null; code that loads the array from this ID sees every entry.
     */
    public int getOptionsForLanguagesResource() {
        return R.array.optionsForLanguages;
    }

    /**
     * Consumers of this ID get the full array, including the first entry that getArrayTimezone
     * drops, so index i in that method's result matches index i + 1 here.
     */
    public int getArrayTimeZoneResource() {
        return R.array.array_timezone;
    }

    /**
     * Reads the full timezone array, then builds a copy one element shorter that starts at the
     * second entry. For example, a four-entry array [A, B, C, D] yields [B, C, D], and a one-entry
     * array yields an empty array.
     */
    public String[] getArrayTimezone() {
        String [] timezones = context.getResources().getStringArray(R.array.array_timezone);
        // remove first element from array
        if (timezones.length > 0) {
            // The length check above keeps this size at zero or more; without it an empty resource
            // array would give a size of -1 and throw NegativeArraySizeException.
            String[] arrayWithoutFirstElement = new String[timezones.length - 1];
            // Copies from source index 1 into destination index 0 for exactly the new length,
            // which equals the number of entries after the first, so no index runs past either
            // array.
            System.arraycopy(timezones, 1, arrayWithoutFirstElement, 0, arrayWithoutFirstElement.length);
            return arrayWithoutFirstElement;
        } else {
            // Only reached for an empty resource array, which is returned unchanged with length
            // zero.
            return timezones;
        }
    }
}
