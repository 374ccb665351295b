/*
 * Keeps the logs screen's clear button and log text view in final fields, set once by the
 * constructor from views that a subclass has already found.
 */
package calralio.alarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LogsBinding extends ViewDataBinding {

  public final Button buttonClearLogs;

  public final TextView textViewLogs;

  protected LogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClearLogs, TextView textViewLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearLogs = buttonClearLogs;
    this.textViewLogs = textViewLogs;
  }
}
