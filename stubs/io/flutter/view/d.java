package io.flutter.view;

/**
 * Stand-in for the Flutter engine's semantics node data, which the engine fills: the value (r) and
 * its minimum (C) and maximum (D), as strings.
 */
public class d {
  public String r;
  public String C;
  public String D;
}
