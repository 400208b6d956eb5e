package in.remote.www.thomsontvremote;

/**
 * The menu's "open another remote": the same list of remotes as MainActivity.
 */
public class AddUser extends MainActivity {
}
