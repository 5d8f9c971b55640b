/**
 * Entry point that builds the Logist1Gui window, lays it out with init, then shows it.
 */
class Logist1 {
public static void main(String args[])
{
	Logist1Gui lg1 = new Logist1Gui("Logist1");
	lg1.init();
	lg1.show();
	
}
}
