/*
 * Node for the expandable-node adapter whose children are the list given to its constructor, plus
 * public identifying fields.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class TitleNode extends BaseExpandNode {
    public int securityType;
    public String name;
    public String code;
    public int id;
    public String stockType;
    private List<BaseNode> childNode;

    public TitleNode(List<BaseNode> childNode1) {
        setExpanded(false);
        this.childNode = childNode1;
    }

    /**
     * Leaves childNode null, so getChildNode returns null, and skips setExpanded, keeping the base
     * class's default state.
     */
    public TitleNode() {

    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
