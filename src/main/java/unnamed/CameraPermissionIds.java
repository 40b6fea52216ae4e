package unnamed;

/**
 * Layout resource ids of the camera permission's appearance (its rationale and its settings prompt);
 * each must match the generated id of the same name.
 */
public abstract class CameraPermissionIds {

	public static int camera_permissions_rationale = 2131493102;
	public static int camera_permissions_settings = 2131493103;
}
