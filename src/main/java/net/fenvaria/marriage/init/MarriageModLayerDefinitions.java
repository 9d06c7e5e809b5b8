/*
 * Declares no members and does nothing.
 */
package net.fenvaria.marriage.init;

public class MarriageModLayerDefinitions {
}
