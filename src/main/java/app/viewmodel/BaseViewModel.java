/*
 * Empty ViewModel subclass that most of these screen models extend.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

}
