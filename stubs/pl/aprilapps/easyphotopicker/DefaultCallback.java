/*
 * Stand-in for EasyImage's DefaultCallback (pl.aprilapps:easyimage, not served here): the base the app
 * extends to receive the picked pictures or the error from EasyImage.handleActivityResult.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
}
