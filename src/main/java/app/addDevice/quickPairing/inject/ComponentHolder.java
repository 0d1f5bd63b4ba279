/*
 * Holds one QuickPairingComponent instance in a final field set at construction.
 */
package app.addDevice.quickPairing.inject;

public final class ComponentHolder {
  public final QuickPairingComponent component;

  public ComponentHolder(QuickPairingComponent quickPairingDependencies) {
    this.component = quickPairingDependencies;
  }
}
