/*
 * Holds one flat record of device attributes as public fields. Each field has a getter that
 * returns it and a setter that assigns it without conversion, checks or side effects. Values can
 * go in and come out either through the accessors or by reading and writing the fields directly,
 * and the two routes are interchangeable. Nothing is computed and no field is kept in step with
 * another. Reference fields stay null and numeric fields stay zero until something assigns them,
 * and no call order is required.
 */
package com.galvator.bohaapilib;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A fresh Row has every
 * reference field null, every long 0 and every float 0.0f. Neither equals nor hashCode is
 * overridden, so two rows with identical field values are still unequal and hash by identity; this
 * matters if rows are put in a HashSet or used as map keys. The fields are plain and non-volatile
 * with no locking, so a write made in one thread is not guaranteed to be seen by another without
 * outside synchronization.
 */
public class Row {
    /**
     * Stored exactly as given. Nothing here trims, validates or enforces uniqueness, so two rows
     * may carry the same DeviceID, and a row that was never assigned one holds null.
     */
    public String DeviceID;
    /**
     * Independent of the ConnectionStatus field further down despite the similar name: this one is
     * typed Object and that one String. Setting either leaves the other unchanged, so code that
     * reads a connection status has to pick the field it means.
     */
    public Object ConnetionStatus;
    public Object UDIDiOS;
    public Object PushMagic;
    public Object iOSToken;
    public Object EASDeviceIdentifier;
    public Object TimeStamp;
    /**
     * Being a String, any value here is already text when assigned. Nothing copies or converts the
     * Object-typed ConnetionStatus into it, so the two may disagree or one may be null while the
     * other is set.
     */
    public String ConnectionStatus;
    public Object AMTConnectionStatus;
    public Object GCMID;
    public String CustomerID;
    public String GroupID;
    public String DeviceIPAddress;
    public String DeviceName;
    public String DeviceUserId;
    public String LastTimeStamp;
    public String DeviceModelName;
    public String PlatformType;
    public String Operator;
    /**
     * Kept apart from BatteryLevel (Object), BackupBatteryPercent (String) and BackupBatteryLevel
     * (Object). None of these is converted from another, so updating one leaves the others as they
     * were.
     */
    public long Battery;
    public long PhoneSignal;
    /**
     * The float version fields hold binary approximations. Assigning 10.1f stores about
     * 10.100000381469727, so comparing it with the double literal 10.1 using == is false because
     * the float widens first. A float keeps roughly seven significant digits, so a version written
     * with more digits loses its tail.
     */
    public float AgentVersion;
    public float SureLockVersion;
    public float SureFoxVersion;
    public float SureVideoVersion;
    /**
     * A text field set and read independently of AgentVersion; neither is derived from the other.
     * Comparing two such strings with compareTo is lexicographic, so "9.5" sorts after "10.2"
     * because the character 9 follows 1.
     */
    public String AgentFormatVersion;
    public String SureLockFormatVersion;
    public String SureFoxFormatVersion;
    public String SureVideoFormatVersion;
    public String DefaultHome;
    public Object Notes;
    /**
     * IMEI is typed String while IMEI2 is Object, and the same split holds for IMSI and IMSI2.
     * Code treating both slots alike needs a null check on each and a cast or toString call on the
     * second one.
     */
    public String IMEI;
    public Object IMEI2;
    public String AndroidID;
    public String IMSI;
    public Object IMSI2;
    public String PhoneNumber;
    public String SerialNumber;
    /**
     * Declared long, but its setter takes an int, which Java widens on assignment. A value outside
     * the int range can only be placed here by writing the public field directly.
     * TrackingInterval, CallLogTrackingOn and CallLogTrackingInterval beside it are Object, so
     * related settings arrive in mixed types.
     */
    public long TrackingOn;
    public Object TrackingInterval;
    public Object CallLogTrackingOn;
    public Object CallLogTrackingInterval;
    public String Protocol;
    public String RootStatus;
    public String MacAddress;
    public String DeviceTimeStamp;
    public long WifiSignal;
    public String WifiSSID;
    public String DeviceLocalIPAddress;
    /**
     * TotalPhysicalMemory, AvailablePhysicalMemory and PhysicalMemoryUsage are three separate
     * stores. Nothing here derives usage from total minus available, so a caller wanting them
     * consistent must set all three. The same holds for StorageMemoryTotal, MemoryStorageAvailable
     * and StorageMemoryUsage. As longs they start at 0, which a reader cannot tell apart from a
     * reported zero.
     */
    public long TotalPhysicalMemory;
    public long AvailablePhysicalMemory;
    public long MemoryStorageAvailable;
    public long StorageMemoryTotal;
    public String KnoxStatus;
    public String PhoneRoaming;
    public String BatteryChemistry;
    public String BackupBatteryPercent;
    public Object BackupBatteryLevel;
    public Object BackupBatteryState;
    public Object BatteryLevel;
    /**
     * Plain text with no parsing. Sorting rows by it with String.compareTo puts "10" before "9",
     * since comparison is character by character. OSVersionSortVal further down is a separate
     * Object field that nothing here fills from this one.
     */
    public String OSVersion;
    public String ReleaseVersion;
    public String DeviceRegistered;
    /**
     * CpuUsage and GpuUsage are whole numbers with no range enforced, so a value of 150 or a
     * negative value is stored unchanged.
     */
    public long CpuUsage;
    public long GpuUsage;
    public long Temperature;
    public Object SmsLogTrackingOn;
    public Object SmsLogTrackingInterval;
    public long DataUsage;
    public String AfwProfile;
    public String Isenrolled;
    public Object IsSupervised;
    public Object CurrentWorkProfile;
    public long MobileDataUsageTrackingOn;
    /**
     * Starts lowercase, unlike most fields here. Its getter getBatteryState gives the JavaBeans
     * property name batteryState, which matches the field exactly. For a capitalized field such as
     * DeviceID, Introspector.decapitalize turns getDeviceID into the property deviceID, which
     * differs in case from the public field. getIMEI keeps IMEI because its first two letters are
     * both capitals.
     */
    public String batteryState;
    public Object iOSVendorId;
    public String SureLockLicense;
    public String SureFoxLicense;
    public String SureVideoLicense;
    public String SureLockAdmin;
    public String SureFoxAdmin;
    public String SureVideoAdmin;
    public String SureMDMNixAdmin;
    public long NixPollingType;
    public String NetworkType;
    /**
     * Flag-like values appear in three forms in this class: long (GPSEnabled, BluetoothEnabled,
     * USBPluggedIn), String (IsMobileHotSpotEnabled, IsEncryptionEnabled, ADBEnable) and Object
     * (IsSupervised, IsLostModeEnabled). Nothing converts among them, so a reader must know for
     * each field whether to test a number, compare text or inspect a runtime type.
     */
    public long GPSEnabled;
    public String SimSerialNumber;
    public long BluetoothEnabled;
    public String BSSID;
    public long USBPluggedIn;
    public String SureLockSettingsVersionCode;
    public Object SureFoxVersionCode;
    public Object SureLockVersionCode;
    public Object SureVideoVersionCode;
    public String OsBuildNumber;
    public String RealDeviceName;
    public long DeviceApprovedStatus;
    public String DeviceUserName;
    public Object LocationtimeStamp;
    public Object SecurityPatchDate;
    public String DeviceGroupPath;
    public Object OrganizationUnit;
    public Object AssetId;
    public Object LocationInfo;
    public Object ActivationLockBypassCode;
    public String SureLockPermissionData;
    public Object MTPSystemScanTimeStamp;
    public long MTPSystemScanThreatCount;
    public String IsMobileHotSpotEnabled;
    public String IsEncryptionEnabled;
    public String CtsProfileMatch;
    public String BasicIntegrity;
    public String VerifyAppEnable;
    public String ADBEnable;
    public String AllowUnknownSource;
    public String DeviceTimeZone;
    public Object JobsFailed;
    public Object JobsInQueue;
    public Object JobsDeployed;
    public long GeoFence;
    public long NetworkFence;
    public long TimeFence;
    public Object DeviceType;
    public Object UserId;
    public String DeviceBrand;
    public String DeviceManufacture;
    public Object ActiveSyncStatus;
    public Object Camera;
    public Object FCMStatus;
    public Object GCMStatusCode;
    public Object Incradle;
    public Object IsSureLockDefaultLauncher;
    public Object IsSureLockDeviceAdmin;
    public Object IsSureLockKnox;
    public Object IsSureLockUsageAccessAllowed;
    public Object IUsbDbuggingDisabled;
    public Object Address;
    public Object Longitute;
    public Object Latitude;
    public Object DJobsFailed;
    public long PhysicalMemoryUsage;
    public long StorageMemoryUsage;
    public String LockedUsing;
    /**
     * Uses the C-style array form, so this field is an array of ExtraDeviceInfo even though the
     * brackets follow the name. The field shares its name with its element type. Java reads the
     * name as the type where a type is expected, such as the getter's return type, and as this
     * field in expressions. A static member of that type must therefore be reached through its
     * package-qualified name inside this class.
     */
    public ExtraDeviceInfo ExtraDeviceInfo[];
    public String ParentDeviceId;
    public Object ThingsData;
    public Object ThingHashCode;
    public Object JobsInProgress;
    public Object AdditionalMAC;
    public long EnrollmentMode;
    public Object CurrentUserWorkProfile;
    /**
     * Unrelated to Object.hashCode. getHashCode only returns this String, and since the class does
     * not override hashCode, the value stored here has no effect on how the row hashes.
     */
    public String HashCode;
    public Object IsLostModeEnabled;
    public Object MacName;
    public Object MacType;
    public Object EfotaRegistrationStatus;
    public Object CurrentFirmwareVersion;
    public Object isConfigureSystemPermissionEnabled;
    public Object isDisplayOverOtherAppsEnabled;
    public Object isCRPStorageStatus;
    public Object isCRPContactStatus;
    public Object isCRPLocationStatus;
    public Object isCRPCameraStatus;
    public Object isCRPPhoneStatus;
    public Object isCRPSmsStatus;
    public Object OSVersionSortVal;
    public Object DrivesStorageMemory;
    public Object ManagementStatus;
    public Object AndroidManagementDeviceName;
    public Object AMTUUID;
    public Object AMTUsername;
    public Object AMTPassword;
    public Object AMTHostname;
    public String IntelAMTStatus;
    public String IsUEMNix;
    public String SurelockStatus;
    public String Locale;

    /**
     * Returns the field directly with no default, so a row that never had DeviceID set yields
     * null. Callers using the result as a map key or calling methods on it must handle that case.
     */
    public String getDeviceID() {
        return DeviceID;
    }

    /**
     * Has the same effect as assigning row.DeviceID directly. Neither route records that a change
     * happened or notifies anything.
     */
    public void setDeviceID(String strDeviceID) {
        this.DeviceID = strDeviceID;
    }

    public Object getConnetionStatus() {
        return ConnetionStatus;
    }

    /**
     * Accepts any Object, including a String, an Integer or null. It does not touch
     * ConnectionStatus, so a caller copying one status into both fields must call both setters.
     */
    public void setConnetionStatus(Object strConnetionStatus) {
        this.ConnetionStatus = strConnetionStatus;
    }

    public Object getUDIDiOS() {
        return UDIDiOS;
    }

    public void setUDIDiOS(Object strUDIDiOS) {
        this.UDIDiOS = strUDIDiOS;
    }

    public Object getPushMagic() {
        return PushMagic;
    }

    public void setPushMagic(Object strPushMagic) {
        this.PushMagic = strPushMagic;
    }

    public Object getiOSToken() {
        return iOSToken;
    }

    /**
     * The parameter has the same name as the field and shadows it, so the this qualifier is what
     * makes the assignment reach the field. Without it the parameter would be assigned to itself
     * and the field would stay null. Because the name after get already starts lowercase, the bean
     * property name is iOSToken, matching the field.
     */
    public void setiOSToken(Object iOSToken) {
        this.iOSToken = iOSToken;
    }

    public Object getEASDeviceIdentifier() {
        return EASDeviceIdentifier;
    }

    public void setEASDeviceIdentifier(Object strEASDeviceIdentifier) {
        this.EASDeviceIdentifier = strEASDeviceIdentifier;
    }

    /**
     * TimeStamp holds whatever object was assigned, while LastTimeStamp and DeviceTimeStamp are
     * Strings and LocationtimeStamp is another Object. None of them is parsed, compared or
     * cross-checked here, so date handling belongs to the caller.
     */
    public Object getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(Object strTimeStamp) {
        this.TimeStamp = strTimeStamp;
    }

    public String getConnectionStatus() {
        return ConnectionStatus;
    }

    public void setConnectionStatus(String strConnectionStatus) {
        this.ConnectionStatus = strConnectionStatus;
    }

    public Object getAMTConnectionStatus() {
        return AMTConnectionStatus;
    }

    public void setAMTConnectionStatus(Object strAMTConnectionStatus) {
        this.AMTConnectionStatus = strAMTConnectionStatus;
    }

    public Object getGCMID() {
        return GCMID;
    }

    public void setGCMID(Object strGCMID) {
        this.GCMID = strGCMID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String strCustomerID) {
        this.CustomerID = strCustomerID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String strGroupID) {
        this.GroupID = strGroupID;
    }

    public String getDeviceIPAddress() {
        return DeviceIPAddress;
    }

    public void setDeviceIPAddress(String strDeviceIPAddress) {
        this.DeviceIPAddress = strDeviceIPAddress;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String strDeviceName) {
        this.DeviceName = strDeviceName;
    }

    public String getDeviceUserId() {
        return DeviceUserId;
    }

    public void setDeviceUserId(String strDeviceUserId) {
        this.DeviceUserId = strDeviceUserId;
    }

    public String getLastTimeStamp() {
        return LastTimeStamp;
    }

    public void setLastTimeStamp(String strLastTimeStamp) {
        this.LastTimeStamp = strLastTimeStamp;
    }

    public String getDeviceModelName() {
        return DeviceModelName;
    }

    public void setDeviceModelName(String strDeviceModelName) {
        this.DeviceModelName = strDeviceModelName;
    }

    public String getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(String strPlatformType) {
        this.PlatformType = strPlatformType;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String strOperator) {
        this.Operator = strOperator;
    }

    /**
     * Returns 0 both for a row that was never assigned a battery value and for a genuine zero
     * reading. Code that must tell the two apart needs its own marker.
     */
    public long getBattery() {
        return Battery;
    }

    public void setBattery(long strBattery) {
        this.Battery = strBattery;
    }

    public long getPhoneSignal() {
        return PhoneSignal;
    }

    public void setPhoneSignal(long strPhoneSignal) {
        this.PhoneSignal = strPhoneSignal;
    }

    /**
     * Returns the stored float unchanged. Widening it to double exposes its binary value, so 10.1f
     * prints as 10.100000381469727 once it is a double. Tests for equality should compare against
     * a float literal or use a tolerance.
     */
    public float getAgentVersion() {
        return AgentVersion;
    }

    public void setAgentVersion(float strAgentVersion) {
        this.AgentVersion = strAgentVersion;
    }

    public float getSureLockVersion() {
        return SureLockVersion;
    }

    public void setSureLockVersion(float strSureLockVersion) {
        this.SureLockVersion = strSureLockVersion;
    }

    public float getSureFoxVersion() {
        return SureFoxVersion;
    }

    public void setSureFoxVersion(float strSureFoxVersion) {
        this.SureFoxVersion = strSureFoxVersion;
    }

    public float getSureVideoVersion() {
        return SureVideoVersion;
    }

    public void setSureVideoVersion(float strSureVideoVersion) {
        this.SureVideoVersion = strSureVideoVersion;
    }

    public String getAgentFormatVersion() {
        return AgentFormatVersion;
    }

    public void setAgentFormatVersion(String strAgentFormatVersion) {
        this.AgentFormatVersion = strAgentFormatVersion;
    }

    public String getSureLockFormatVersion() {
        return SureLockFormatVersion;
    }

    public void setSureLockFormatVersion(String strSureLockFormatVersion) {
        this.SureLockFormatVersion = strSureLockFormatVersion;
    }

    public String getSureFoxFormatVersion() {
        return SureFoxFormatVersion;
    }

    public void setSureFoxFormatVersion(String strSureFoxFormatVersion) {
        this.SureFoxFormatVersion = strSureFoxFormatVersion;
    }

    public String getSureVideoFormatVersion() {
        return SureVideoFormatVersion;
    }

    public void setSureVideoFormatVersion(String strSureVideoFormatVersion) {
        this.SureVideoFormatVersion = strSureVideoFormatVersion;
    }

    public String getDefaultHome() {
        return DefaultHome;
    }

    public void setDefaultHome(String strDefaultHome) {
        this.DefaultHome = strDefaultHome;
    }

    public Object getNotes() {
        return Notes;
    }

    public void setNotes(Object strNotes) {
        this.Notes = strNotes;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String strIMEI) {
        this.IMEI = strIMEI;
    }

    public Object getIMEI2() {
        return IMEI2;
    }

    public void setIMEI2(Object strIMEI2) {
        this.IMEI2 = strIMEI2;
    }

    public String getAndroidID() {
        return AndroidID;
    }

    public void setAndroidID(String strAndroidID) {
        this.AndroidID = strAndroidID;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String strIMSI) {
        this.IMSI = strIMSI;
    }

    public Object getIMSI2() {
        return IMSI2;
    }

    public void setIMSI2(Object strIMSI2) {
        this.IMSI2 = strIMSI2;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String strPhoneNumber) {
        this.PhoneNumber = strPhoneNumber;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String strSerialNumber) {
        this.SerialNumber = strSerialNumber;
    }

    /**
     * Returns long while setTrackingOn takes int, so a value read here cannot be passed back to
     * the setter without an explicit (int) cast. Within the int range the cast is exact, so 1L
     * becomes 1.
     */
    public long getTrackingOn() {
        return TrackingOn;
    }

    /**
     * The int argument widens to long with its sign kept, so -1 is stored as -1L. Because the
     * getter returns long and the setter takes int, bean tools that pair accessors by matching
     * type may treat TrackingOn as read-only.
     */
    public void setTrackingOn(int strTrackingOn) {
        this.TrackingOn = strTrackingOn;
    }

    public Object getTrackingInterval() {
        return TrackingInterval;
    }

    public void setTrackingInterval(Object strTrackingInterval) {
        this.TrackingInterval = strTrackingInterval;
    }

    public Object getCallLogTrackingOn() {
        return CallLogTrackingOn;
    }

    public void setCallLogTrackingOn(Object strCallLogTrackingOn) {
        this.CallLogTrackingOn = strCallLogTrackingOn;
    }

    public Object getCallLogTrackingInterval() {
        return CallLogTrackingInterval;
    }

    public void setCallLogTrackingInterval(Object strCallLogTrackingInterval) {
        this.CallLogTrackingInterval = strCallLogTrackingInterval;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String strProtocol) {
        this.Protocol = strProtocol;
    }

    public String getRootStatus() {
        return RootStatus;
    }

    public void setRootStatus(String strRootStatus) {
        this.RootStatus = strRootStatus;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String strMacAddress) {
        this.MacAddress = strMacAddress;
    }

    public String getDeviceTimeStamp() {
        return DeviceTimeStamp;
    }

    public void setDeviceTimeStamp(String strDeviceTimeStamp) {
        this.DeviceTimeStamp = strDeviceTimeStamp;
    }

    /**
     * WifiSignal, like PhoneSignal, is a long with no range check, so a negative reading such as
     * -70 is stored exactly and a never-set value reads as 0.
     */
    public long getWifiSignal() {
        return WifiSignal;
    }

    public void setWifiSignal(long strWifiSignal) {
        this.WifiSignal = strWifiSignal;
    }

    public String getWifiSSID() {
        return WifiSSID;
    }

    public void setWifiSSID(String strWifiSSID) {
        this.WifiSSID = strWifiSSID;
    }

    public String getDeviceLocalIPAddress() {
        return DeviceLocalIPAddress;
    }

    public void setDeviceLocalIPAddress(String strDeviceLocalIPAddress) {
        this.DeviceLocalIPAddress = strDeviceLocalIPAddress;
    }

    public long getTotalPhysicalMemory() {
        return TotalPhysicalMemory;
    }

    public void setTotalPhysicalMemory(long strTotalPhysicalMemory) {
        this.TotalPhysicalMemory = strTotalPhysicalMemory;
    }

    public long getAvailablePhysicalMemory() {
        return AvailablePhysicalMemory;
    }

    public void setAvailablePhysicalMemory(long strAvailablePhysicalMemory) {
        this.AvailablePhysicalMemory = strAvailablePhysicalMemory;
    }

    public long getMemoryStorageAvailable() {
        return MemoryStorageAvailable;
    }

    public void setMemoryStorageAvailable(long strMemoryStorageAvailable) {
        this.MemoryStorageAvailable = strMemoryStorageAvailable;
    }

    public long getStorageMemoryTotal() {
        return StorageMemoryTotal;
    }

    public void setStorageMemoryTotal(long strStorageMemoryTotal) {
        this.StorageMemoryTotal = strStorageMemoryTotal;
    }

    public String getKnoxStatus() {
        return KnoxStatus;
    }

    public void setKnoxStatus(String strKnoxStatus) {
        this.KnoxStatus = strKnoxStatus;
    }

    public String getPhoneRoaming() {
        return PhoneRoaming;
    }

    public void setPhoneRoaming(String strPhoneRoaming) {
        this.PhoneRoaming = strPhoneRoaming;
    }

    public String getBatteryChemistry() {
        return BatteryChemistry;
    }

    public void setBatteryChemistry(String strBatteryChemistry) {
        this.BatteryChemistry = strBatteryChemistry;
    }

    public String getBackupBatteryPercent() {
        return BackupBatteryPercent;
    }

    public void setBackupBatteryPercent(String strBackupBatteryPercent) {
        this.BackupBatteryPercent = strBackupBatteryPercent;
    }

    public Object getBackupBatteryLevel() {
        return BackupBatteryLevel;
    }

    public void setBackupBatteryLevel(Object strBackupBatteryLevel) {
        this.BackupBatteryLevel = strBackupBatteryLevel;
    }

    public Object getBackupBatteryState() {
        return BackupBatteryState;
    }

    public void setBackupBatteryState(Object strBackupBatteryState) {
        this.BackupBatteryState = strBackupBatteryState;
    }

    public Object getBatteryLevel() {
        return BatteryLevel;
    }

    public void setBatteryLevel(Object strBatteryLevel) {
        this.BatteryLevel = strBatteryLevel;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String strOSVersion) {
        this.OSVersion = strOSVersion;
    }

    public String getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(String strReleaseVersion) {
        this.ReleaseVersion = strReleaseVersion;
    }

    public String getDeviceRegistered() {
        return DeviceRegistered;
    }

    public void setDeviceRegistered(String strDeviceRegistered) {
        this.DeviceRegistered = strDeviceRegistered;
    }

    public long getCpuUsage() {
        return CpuUsage;
    }

    public void setCpuUsage(long strCpuUsage) {
        this.CpuUsage = strCpuUsage;
    }

    public long getGpuUsage() {
        return GpuUsage;
    }

    public void setGpuUsage(long strGpuUsage) {
        this.GpuUsage = strGpuUsage;
    }

    /**
     * Holds whole numbers only. A caller with 36.6 must convert before calling, and the cast
     * (long) 36.6 gives 36 because it truncates toward zero.
     */
    public long getTemperature() {
        return Temperature;
    }

    public void setTemperature(long strTemperature) {
        this.Temperature = strTemperature;
    }

    public Object getSmsLogTrackingOn() {
        return SmsLogTrackingOn;
    }

    public void setSmsLogTrackingOn(Object strSmsLogTrackingOn) {
        this.SmsLogTrackingOn = strSmsLogTrackingOn;
    }

    public Object getSmsLogTrackingInterval() {
        return SmsLogTrackingInterval;
    }

    public void setSmsLogTrackingInterval(Object strSmsLogTrackingInterval) {
        this.SmsLogTrackingInterval = strSmsLogTrackingInterval;
    }

    public long getDataUsage() {
        return DataUsage;
    }

    public void setDataUsage(long strDataUsage) {
        this.DataUsage = strDataUsage;
    }

    public String getAfwProfile() {
        return AfwProfile;
    }

    public void setAfwProfile(String strAfwProfile) {
        this.AfwProfile = strAfwProfile;
    }

    public String getIsenrolled() {
        return Isenrolled;
    }

    public void setIsenrolled(String strIsenrolled) {
        this.Isenrolled = strIsenrolled;
    }

    public Object getIsSupervised() {
        return IsSupervised;
    }

    public void setIsSupervised(Object strIsSupervised) {
        this.IsSupervised = strIsSupervised;
    }

    public Object getCurrentWorkProfile() {
        return CurrentWorkProfile;
    }

    public void setCurrentWorkProfile(Object strCurrentWorkProfile) {
        this.CurrentWorkProfile = strCurrentWorkProfile;
    }

    public long getMobileDataUsageTrackingOn() {
        return MobileDataUsageTrackingOn;
    }

    /**
     * Same pairing as TrackingOn: an int parameter widened into a long field, so the value
     * returned by the getter needs an (int) cast before it can be passed back here.
     */
    public void setMobileDataUsageTrackingOn(int strMobileDataUsageTrackingOn) {
        this.MobileDataUsageTrackingOn = strMobileDataUsageTrackingOn;
    }

    public String getBatteryState() {
        return batteryState;
    }

    /**
     * The parameter shadows the field of the same name, so the this qualifier is required.
     * Dropping it would leave batteryState unchanged while the method still returns normally.
     */
    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public Object getiOSVendorId() {
        return iOSVendorId;
    }

    public void setiOSVendorId(Object iOSVendorId) {
        this.iOSVendorId = iOSVendorId;
    }

    public String getSureLockLicense() {
        return SureLockLicense;
    }

    public void setSureLockLicense(String strSureLockLicense) {
        this.SureLockLicense = strSureLockLicense;
    }

    public String getSureFoxLicense() {
        return SureFoxLicense;
    }

    public void setSureFoxLicense(String strSureFoxLicense) {
        this.SureFoxLicense = strSureFoxLicense;
    }

    public String getSureVideoLicense() {
        return SureVideoLicense;
    }

    public void setSureVideoLicense(String strSureVideoLicense) {
        this.SureVideoLicense = strSureVideoLicense;
    }

    public String getSureLockAdmin() {
        return SureLockAdmin;
    }

    public void setSureLockAdmin(String strSureLockAdmin) {
        this.SureLockAdmin = strSureLockAdmin;
    }

    public String getSureFoxAdmin() {
        return SureFoxAdmin;
    }

    public void setSureFoxAdmin(String strSureFoxAdmin) {
        this.SureFoxAdmin = strSureFoxAdmin;
    }

    public String getSureVideoAdmin() {
        return SureVideoAdmin;
    }

    public void setSureVideoAdmin(String strSureVideoAdmin) {
        this.SureVideoAdmin = strSureVideoAdmin;
    }

    public String getSureMDMNixAdmin() {
        return SureMDMNixAdmin;
    }

    public void setSureMDMNixAdmin(String strSureMDMNixAdmin) {
        this.SureMDMNixAdmin = strSureMDMNixAdmin;
    }

    public long getNixPollingType() {
        return NixPollingType;
    }

    public void setNixPollingType(long strNixPollingType) {
        this.NixPollingType = strNixPollingType;
    }

    public String getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(String strNetworkType) {
        this.NetworkType = strNetworkType;
    }

    public long getGPSEnabled() {
        return GPSEnabled;
    }

    public void setGPSEnabled(long strGPSEnabled) {
        this.GPSEnabled = strGPSEnabled;
    }

    public String getSimSerialNumber() {
        return SimSerialNumber;
    }

    public void setSimSerialNumber(String strSimSerialNumber) {
        this.SimSerialNumber = strSimSerialNumber;
    }

    public long getBluetoothEnabled() {
        return BluetoothEnabled;
    }

    /**
     * Takes int although the field and getter use long. Values from getBluetoothEnabled need an
     * (int) cast to round-trip, and anything beyond the int range can only be written through the
     * field.
     */
    public void setBluetoothEnabled(int strBluetoothEnabled) {
        this.BluetoothEnabled = strBluetoothEnabled;
    }

    public String getBSSID() {
        return BSSID;
    }

    public void setBSSID(String strBSSID) {
        this.BSSID = strBSSID;
    }

    public long getUSBPluggedIn() {
        return USBPluggedIn;
    }

    public void setUSBPluggedIn(long strUSBPluggedIn) {
        this.USBPluggedIn = strUSBPluggedIn;
    }

    public String getSureLockSettingsVersionCode() {
        return SureLockSettingsVersionCode;
    }

    public void setSureLockSettingsVersionCode(String strSureLockSettingsVersionCode) {
        this.SureLockSettingsVersionCode = strSureLockSettingsVersionCode;
    }

    public Object getSureFoxVersionCode() {
        return SureFoxVersionCode;
    }

    public void setSureFoxVersionCode(Object strSureFoxVersionCode) {
        this.SureFoxVersionCode = strSureFoxVersionCode;
    }

    public Object getSureLockVersionCode() {
        return SureLockVersionCode;
    }

    public void setSureLockVersionCode(Object strSureLockVersionCode) {
        this.SureLockVersionCode = strSureLockVersionCode;
    }

    public Object getSureVideoVersionCode() {
        return SureVideoVersionCode;
    }

    public void setSureVideoVersionCode(Object strSureVideoVersionCode) {
        this.SureVideoVersionCode = strSureVideoVersionCode;
    }

    public String getOsBuildNumber() {
        return OsBuildNumber;
    }

    public void setOsBuildNumber(String strOsBuildNumber) {
        this.OsBuildNumber = strOsBuildNumber;
    }

    public String getRealDeviceName() {
        return RealDeviceName;
    }

    public void setRealDeviceName(String strRealDeviceName) {
        this.RealDeviceName = strRealDeviceName;
    }

    public long getDeviceApprovedStatus() {
        return DeviceApprovedStatus;
    }

    /**
     * Another int-into-long setter. A value outside the int range cannot pass through here and has
     * to be assigned to DeviceApprovedStatus directly.
     */
    public void setDeviceApprovedStatus(int strDeviceApprovedStatus) {
        this.DeviceApprovedStatus = strDeviceApprovedStatus;
    }

    public String getDeviceUserName() {
        return DeviceUserName;
    }

    public void setDeviceUserName(String strDeviceUserName) {
        this.DeviceUserName = strDeviceUserName;
    }

    public Object getLocationtimeStamp() {
        return LocationtimeStamp;
    }

    public void setLocationtimeStamp(Object strLocationtimeStamp) {
        this.LocationtimeStamp = strLocationtimeStamp;
    }

    public Object getSecurityPatchDate() {
        return SecurityPatchDate;
    }

    public void setSecurityPatchDate(Object strSecurityPatchDate) {
        this.SecurityPatchDate = strSecurityPatchDate;
    }

    public String getDeviceGroupPath() {
        return DeviceGroupPath;
    }

    public void setDeviceGroupPath(String strDeviceGroupPath) {
        this.DeviceGroupPath = strDeviceGroupPath;
    }

    public Object getOrganizationUnit() {
        return OrganizationUnit;
    }

    public void setOrganizationUnit(Object strOrganizationUnit) {
        this.OrganizationUnit = strOrganizationUnit;
    }

    public Object getAssetId() {
        return AssetId;
    }

    public void setAssetId(Object strAssetId) {
        this.AssetId = strAssetId;
    }

    /**
     * LocationInfo, Address, Latitude and Longitute are four independent Objects. Nothing ties a
     * location record to the coordinate fields or checks that they describe the same place.
     */
    public Object getLocationInfo() {
        return LocationInfo;
    }

    public void setLocationInfo(Object strLocationInfo) {
        this.LocationInfo = strLocationInfo;
    }

    public Object getActivationLockBypassCode() {
        return ActivationLockBypassCode;
    }

    public void setActivationLockBypassCode(Object strActivationLockBypassCode) {
        this.ActivationLockBypassCode = strActivationLockBypassCode;
    }

    public String getSureLockPermissionData() {
        return SureLockPermissionData;
    }

    public void setSureLockPermissionData(String strSureLockPermissionData) {
        this.SureLockPermissionData = strSureLockPermissionData;
    }

    public Object getMTPSystemScanTimeStamp() {
        return MTPSystemScanTimeStamp;
    }

    public void setMTPSystemScanTimeStamp(Object strMTPSystemScanTimeStamp) {
        this.MTPSystemScanTimeStamp = strMTPSystemScanTimeStamp;
    }

    /**
     * A long count that reads 0 when never set. Its scan time in MTPSystemScanTimeStamp is a
     * separate Object, so a count may be present without any time.
     */
    public long getMTPSystemScanThreatCount() {
        return MTPSystemScanThreatCount;
    }

    public void setMTPSystemScanThreatCount(long strMTPSystemScanThreatCount) {
        this.MTPSystemScanThreatCount = strMTPSystemScanThreatCount;
    }

    public String getIsMobileHotSpotEnabled() {
        return IsMobileHotSpotEnabled;
    }

    public void setIsMobileHotSpotEnabled(String strIsMobileHotSpotEnabled) {
        this.IsMobileHotSpotEnabled = strIsMobileHotSpotEnabled;
    }

    public String getIsEncryptionEnabled() {
        return IsEncryptionEnabled;
    }

    public void setIsEncryptionEnabled(String strIsEncryptionEnabled) {
        this.IsEncryptionEnabled = strIsEncryptionEnabled;
    }

    public String getCtsProfileMatch() {
        return CtsProfileMatch;
    }

    public void setCtsProfileMatch(String strCtsProfileMatch) {
        this.CtsProfileMatch = strCtsProfileMatch;
    }

    public String getBasicIntegrity() {
        return BasicIntegrity;
    }

    public void setBasicIntegrity(String strBasicIntegrity) {
        this.BasicIntegrity = strBasicIntegrity;
    }

    public String getVerifyAppEnable() {
        return VerifyAppEnable;
    }

    public void setVerifyAppEnable(String strVerifyAppEnable) {
        this.VerifyAppEnable = strVerifyAppEnable;
    }

    public String getADBEnable() {
        return ADBEnable;
    }

    public void setADBEnable(String strADBEnable) {
        this.ADBEnable = strADBEnable;
    }

    public String getAllowUnknownSource() {
        return AllowUnknownSource;
    }

    public void setAllowUnknownSource(String strAllowUnknownSource) {
        this.AllowUnknownSource = strAllowUnknownSource;
    }

    public String getDeviceTimeZone() {
        return DeviceTimeZone;
    }

    public void setDeviceTimeZone(String strDeviceTimeZone) {
        this.DeviceTimeZone = strDeviceTimeZone;
    }

    /**
     * JobsFailed, JobsInQueue, JobsDeployed, JobsInProgress and DJobsFailed are untyped, so a
     * count could be stored as an Integer, a Long, a String or null. Adding them up requires
     * checking each runtime type first.
     */
    public Object getJobsFailed() {
        return JobsFailed;
    }

    public void setJobsFailed(Object strJobsFailed) {
        this.JobsFailed = strJobsFailed;
    }

    public Object getJobsInQueue() {
        return JobsInQueue;
    }

    public void setJobsInQueue(Object strJobsInQueue) {
        this.JobsInQueue = strJobsInQueue;
    }

    public Object getJobsDeployed() {
        return JobsDeployed;
    }

    public void setJobsDeployed(Object strJobsDeployed) {
        this.JobsDeployed = strJobsDeployed;
    }

    /**
     * GeoFence, NetworkFence and TimeFence are independent longs that default to 0. Nothing here
     * relates their values to the location or time zone fields.
     */
    public long getGeoFence() {
        return GeoFence;
    }

    public void setGeoFence(long strGeoFence) {
        this.GeoFence = strGeoFence;
    }

    public long getNetworkFence() {
        return NetworkFence;
    }

    public void setNetworkFence(long strNetworkFence) {
        this.NetworkFence = strNetworkFence;
    }

    public long getTimeFence() {
        return TimeFence;
    }

    public void setTimeFence(long strTimeFence) {
        this.TimeFence = strTimeFence;
    }

    public Object getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(Object strDeviceType) {
        this.DeviceType = strDeviceType;
    }

    public Object getUserId() {
        return UserId;
    }

    public void setUserId(Object strUserId) {
        this.UserId = strUserId;
    }

    public String getDeviceBrand() {
        return DeviceBrand;
    }

    public void setDeviceBrand(String strDeviceBrand) {
        this.DeviceBrand = strDeviceBrand;
    }

    public String getDeviceManufacture() {
        return DeviceManufacture;
    }

    public void setDeviceManufacture(String strDeviceManufacture) {
        this.DeviceManufacture = strDeviceManufacture;
    }

    public Object getActiveSyncStatus() {
        return ActiveSyncStatus;
    }

    public void setActiveSyncStatus(Object strActiveSyncStatus) {
        this.ActiveSyncStatus = strActiveSyncStatus;
    }

    public Object getCamera() {
        return Camera;
    }

    public void setCamera(Object strCamera) {
        this.Camera = strCamera;
    }

    public Object getFCMStatus() {
        return FCMStatus;
    }

    public void setFCMStatus(Object strFCMStatus) {
        this.FCMStatus = strFCMStatus;
    }

    public Object getGCMStatusCode() {
        return GCMStatusCode;
    }

    public void setGCMStatusCode(Object strGCMStatusCode) {
        this.GCMStatusCode = strGCMStatusCode;
    }

    public Object getIncradle() {
        return Incradle;
    }

    public void setIncradle(Object strIncradle) {
        this.Incradle = strIncradle;
    }

    public Object getIsSureLockDefaultLauncher() {
        return IsSureLockDefaultLauncher;
    }

    public void setIsSureLockDefaultLauncher(Object strIsSureLockDefaultLauncher) {
        this.IsSureLockDefaultLauncher = strIsSureLockDefaultLauncher;
    }

    public Object getIsSureLockDeviceAdmin() {
        return IsSureLockDeviceAdmin;
    }

    public void setIsSureLockDeviceAdmin(Object strIsSureLockDeviceAdmin) {
        this.IsSureLockDeviceAdmin = strIsSureLockDeviceAdmin;
    }

    public Object getIsSureLockKnox() {
        return IsSureLockKnox;
    }

    public void setIsSureLockKnox(Object strIsSureLockKnox) {
        this.IsSureLockKnox = strIsSureLockKnox;
    }

    public Object getIsSureLockUsageAccessAllowed() {
        return IsSureLockUsageAccessAllowed;
    }

    public void setIsSureLockUsageAccessAllowed(Object strIsSureLockUsageAccessAllowed) {
        this.IsSureLockUsageAccessAllowed = strIsSureLockUsageAccessAllowed;
    }

    public Object getIUsbDbuggingDisabled() {
        return IUsbDbuggingDisabled;
    }

    public void setIUsbDbuggingDisabled(Object strIUsbDbuggingDisabled) {
        this.IUsbDbuggingDisabled = strIUsbDbuggingDisabled;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object strAddress) {
        this.Address = strAddress;
    }

    /**
     * Longitute and Latitude are set separately with no pairing check, so one may hold a value
     * while the other is still null. Either may carry a Double, a String or any other type.
     */
    public Object getLongitute() {
        return Longitute;
    }

    public void setLongitute(Object strLongitute) {
        this.Longitute = strLongitute;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public void setLatitude(Object strLatitude) {
        this.Latitude = strLatitude;
    }

    public Object getDJobsFailed() {
        return DJobsFailed;
    }

    public void setDJobsFailed(Object strDJobsFailed) {
        this.DJobsFailed = strDJobsFailed;
    }

    public long getPhysicalMemoryUsage() {
        return PhysicalMemoryUsage;
    }

    public void setPhysicalMemoryUsage(long strPhysicalMemoryUsage) {
        this.PhysicalMemoryUsage = strPhysicalMemoryUsage;
    }

    public long getStorageMemoryUsage() {
        return StorageMemoryUsage;
    }

    public void setStorageMemoryUsage(long strStorageMemoryUsage) {
        this.StorageMemoryUsage = strStorageMemoryUsage;
    }

    public String getLockedUsing() {
        return LockedUsing;
    }

    public void setLockedUsing(String strLockedUsing) {
        this.LockedUsing = strLockedUsing;
    }

    /**
     * Returns the stored array itself, not a copy, so changing an element through the returned
     * array changes this row. A field that was never set is returned as null rather than as an
     * empty array.
     */
    public ExtraDeviceInfo[] getExtraDeviceInfo() {
        return ExtraDeviceInfo;
    }

    /**
     * Keeps the caller's array reference, so later writes the caller makes to that array show up
     * in this row. Passing null clears the field.
     */
    public void setExtraDeviceInfo(ExtraDeviceInfo[] strExtraDeviceInfo) {
        this.ExtraDeviceInfo = strExtraDeviceInfo;
    }

    public String getParentDeviceId() {
        return ParentDeviceId;
    }

    public void setParentDeviceId(String strParentDeviceId) {
        this.ParentDeviceId = strParentDeviceId;
    }

    public Object getThingsData() {
        return ThingsData;
    }

    public void setThingsData(Object strThingsData) {
        this.ThingsData = strThingsData;
    }

    public Object getThingHashCode() {
        return ThingHashCode;
    }

    public void setThingHashCode(Object strThingHashCode) {
        this.ThingHashCode = strThingHashCode;
    }

    public Object getJobsInProgress() {
        return JobsInProgress;
    }

    public void setJobsInProgress(Object strJobsInProgress) {
        this.JobsInProgress = strJobsInProgress;
    }

    public Object getAdditionalMAC() {
        return AdditionalMAC;
    }

    public void setAdditionalMAC(Object strAdditionalMAC) {
        this.AdditionalMAC = strAdditionalMAC;
    }

    public long getEnrollmentMode() {
        return EnrollmentMode;
    }

    public void setEnrollmentMode(long strEnrollmentMode) {
        this.EnrollmentMode = strEnrollmentMode;
    }

    public Object getCurrentUserWorkProfile() {
        return CurrentUserWorkProfile;
    }

    public void setCurrentUserWorkProfile(Object strCurrentUserWorkProfile) {
        this.CurrentUserWorkProfile = strCurrentUserWorkProfile;
    }

    /**
     * Only returns the HashCode text. Calling hashCode on the row still gives the identity-based
     * value inherited from Object, whatever this field holds.
     */
    public String getHashCode() {
        return HashCode;
    }

    public void setHashCode(String strHashCode) {
        this.HashCode = strHashCode;
    }

    public Object getIsLostModeEnabled() {
        return IsLostModeEnabled;
    }

    public void setIsLostModeEnabled(Object strIsLostModeEnabled) {
        this.IsLostModeEnabled = strIsLostModeEnabled;
    }

    public Object getMacName() {
        return MacName;
    }

    public void setMacName(Object strMacName) {
        this.MacName = strMacName;
    }

    public Object getMacType() {
        return MacType;
    }

    public void setMacType(Object strMacType) {
        this.MacType = strMacType;
    }

    public Object getEfotaRegistrationStatus() {
        return EfotaRegistrationStatus;
    }

    public void setEfotaRegistrationStatus(Object strEfotaRegistrationStatus) {
        this.EfotaRegistrationStatus = strEfotaRegistrationStatus;
    }

    public Object getCurrentFirmwareVersion() {
        return CurrentFirmwareVersion;
    }

    public void setCurrentFirmwareVersion(Object strCurrentFirmwareVersion) {
        this.CurrentFirmwareVersion = strCurrentFirmwareVersion;
    }

    /**
     * The field already begins with is, and the getter puts get before the capitalized name, so
     * under JavaBeans naming the property is isConfigureSystemPermissionEnabled, matching the
     * field. The type is Object, not primitive boolean, so the is-prefixed accessor form does not
     * apply, and a Boolean, a String or null can all come back.
     */
    public Object getIsConfigureSystemPermissionEnabled() {
        return isConfigureSystemPermissionEnabled;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what stores the value. The same
     * pattern repeats in every setter below whose parameter keeps the field's name.
     */
    public void setIsConfigureSystemPermissionEnabled(Object isConfigureSystemPermissionEnabled) {
        this.isConfigureSystemPermissionEnabled = isConfigureSystemPermissionEnabled;
    }

    public Object getIsDisplayOverOtherAppsEnabled() {
        return isDisplayOverOtherAppsEnabled;
    }

    public void setIsDisplayOverOtherAppsEnabled(Object isDisplayOverOtherAppsEnabled) {
        this.isDisplayOverOtherAppsEnabled = isDisplayOverOtherAppsEnabled;
    }

    /**
     * The six isCRP...Status fields are separate Objects with no combined value kept. Checking all
     * of them means reading each getter and handling whatever runtime type each one holds.
     */
    public Object getIsCRPStorageStatus() {
        return isCRPStorageStatus;
    }

    public void setIsCRPStorageStatus(Object isCRPStorageStatus) {
        this.isCRPStorageStatus = isCRPStorageStatus;
    }

    public Object getIsCRPContactStatus() {
        return isCRPContactStatus;
    }

    public void setIsCRPContactStatus(Object isCRPContactStatus) {
        this.isCRPContactStatus = isCRPContactStatus;
    }

    public Object getIsCRPLocationStatus() {
        return isCRPLocationStatus;
    }

    public void setIsCRPLocationStatus(Object isCRPLocationStatus) {
        this.isCRPLocationStatus = isCRPLocationStatus;
    }

    public Object getIsCRPCameraStatus() {
        return isCRPCameraStatus;
    }

    public void setIsCRPCameraStatus(Object isCRPCameraStatus) {
        this.isCRPCameraStatus = isCRPCameraStatus;
    }

    public Object getIsCRPPhoneStatus() {
        return isCRPPhoneStatus;
    }

    public void setIsCRPPhoneStatus(Object isCRPPhoneStatus) {
        this.isCRPPhoneStatus = isCRPPhoneStatus;
    }

    public Object getIsCRPSmsStatus() {
        return isCRPSmsStatus;
    }

    public void setIsCRPSmsStatus(Object isCRPSmsStatus) {
        this.isCRPSmsStatus = isCRPSmsStatus;
    }

    /**
     * Returns whatever was assigned, with no link to OSVersion. If the two are meant to agree, the
     * caller has to set both.
     */
    public Object getOSVersionSortVal() {
        return OSVersionSortVal;
    }

    public void setOSVersionSortVal(Object strOSVersionSortVal) {
        this.OSVersionSortVal = strOSVersionSortVal;
    }

    public Object getDrivesStorageMemory() {
        return DrivesStorageMemory;
    }

    public void setDrivesStorageMemory(Object strDrivesStorageMemory) {
        this.DrivesStorageMemory = strDrivesStorageMemory;
    }

    public Object getManagementStatus() {
        return ManagementStatus;
    }

    public void setManagementStatus(Object strManagementStatus) {
        this.ManagementStatus = strManagementStatus;
    }

    public Object getAndroidManagementDeviceName() {
        return AndroidManagementDeviceName;
    }

    public void setAndroidManagementDeviceName(Object strAndroidManagementDeviceName) {
        this.AndroidManagementDeviceName = strAndroidManagementDeviceName;
    }

    public Object getAMTUUID() {
        return AMTUUID;
    }

    public void setAMTUUID(Object strAMTUUID) {
        this.AMTUUID = strAMTUUID;
    }

    public Object getAMTUsername() {
        return AMTUsername;
    }

    public void setAMTUsername(Object strAMTUsername) {
        this.AMTUsername = strAMTUsername;
    }

    public Object getAMTPassword() {
        return AMTPassword;
    }

    public void setAMTPassword(Object strAMTPassword) {
        this.AMTPassword = strAMTPassword;
    }

    public Object getAMTHostname() {
        return AMTHostname;
    }

    public void setAMTHostname(Object strAMTHostname) {
        this.AMTHostname = strAMTHostname;
    }

    public String getIntelAMTStatus() {
        return IntelAMTStatus;
    }

    public void setIntelAMTStatus(String strIntelAMTStatus) {
        this.IntelAMTStatus = strIntelAMTStatus;
    }

    public String getIsUEMNix() {
        return IsUEMNix;
    }

    public void setIsUEMNix(String strIsUEMNix) {
        this.IsUEMNix = strIsUEMNix;
    }

    public String getSurelockStatus() {
        return SurelockStatus;
    }

    public void setSurelockStatus(String strSurelockStatus) {
        this.SurelockStatus = strSurelockStatus;
    }

    /**
     * Inside this class the simple name Locale in an expression refers to this String field. Any
     * use of java.util.Locale here would therefore need the fully qualified name.
     */
    public String getLocale() {
        return Locale;
    }

    /**
     * Stores the text as given with no check that it forms a valid locale tag, so "en-US" and
     * "en_US" are both accepted unchanged.
     */
    public void setLocale(String strLocale) {
        this.Locale = strLocale;
    }
}
