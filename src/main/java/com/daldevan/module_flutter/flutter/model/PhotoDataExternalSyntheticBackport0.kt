package com.daldevan.module_flutter.flutter.model
