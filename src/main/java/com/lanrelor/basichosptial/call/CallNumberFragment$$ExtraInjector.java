/*
 * Copies the required "type" extra from source into CallNumberFragment.type. It throws
 * IllegalStateException when the extra is absent, and a value that is not a String fails the cast.
 */
package com.lanrelor.basichosptial.call;

import com.f2prateek.dart.Dart;

public class CallNumberFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, CallNumberFragment target, Object source) {
    Object object;

    object = finder.getExtra(source, "type");
    if (object == null)
    { throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation."); }
    target.type = (String) object;
  }
}
