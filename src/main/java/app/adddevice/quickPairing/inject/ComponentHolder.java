/*
 * Holds one QuickPairingDependencies instance in a final field set at construction.
 */
package app.addDevice.quickPairing.inject;

public final class ComponentHolder {
  public final QuickPairingDependencies component;

  public ComponentHolder(QuickPairingDependencies quickPairingDependencies) {
    this.component = quickPairingDependencies;
  }
}
