package com.daldevan.module_flutter;

public final class R {
  private R() {}
}
