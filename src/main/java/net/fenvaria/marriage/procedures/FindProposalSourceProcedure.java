/*
 * Returns the fixed text "Will you marry me?" and reads no state.
 */
package net.fenvaria.marriage.procedures;

public class FindProposalSourceProcedure {
	public static String execute() {
		return "Will you marry me?";
	}
}
