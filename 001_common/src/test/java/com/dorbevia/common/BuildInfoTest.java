/*
 * Checks that the version string joins the name, release and build, separated by single spaces.
 */
package com.dorbevia.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildInfoTest
{
  @Test
  public void versionHasNameReleaseAndBuild() {
    assertEquals("VideoLib 1.0 init.today", BuildInfo.getVersion());
  }
}
