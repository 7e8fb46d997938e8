/*
 * Leaf node for the library's expandable-node adapter. It starts collapsed and carries numeric
 * flags and bounds as public fields; getChildNode returns null, so it has no children.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ContentNode extends BaseExpandNode {

    public int isCondition;
    public int notice;
    public int warn;
    public double targetLow;
    public double targetHigh;
    public double dayGain;
    public double dayDecline;

    public ContentNode() {
        this.setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
