/*
 * Lists the reasons a target is listened to; LISTEN is the only one.
 */
package unnamed;

/** Why a target is listened to. */
public enum TargetPurpose {
  LISTEN
}
