/*
 * Holds one string, fixed at construction and readable through a final field.
 */
package dorderel.dig.common.network.messages;

public class MessageCopy
{
	public final String toCopy;

	public MessageCopy(String toCopy)
	{
		this.toCopy = toCopy;
	}
}
