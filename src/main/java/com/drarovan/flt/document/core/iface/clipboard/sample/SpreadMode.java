/*
 * Single spread axis whose key is its constant name in lower case, e.g. KEY gives key.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

/**
 * Axis along which pasted zones are spread (the keys); its key names the spread option's texts.
 */
public enum SpreadMode {
  KEY;

  public String getKey(){
    return name().toLowerCase();
  }
}
